// Stands for the view binding's missing-view throw (R8-outlined): a NullPointerException with the message, as kotlin.jvm.internal.Intrinsics.throwJavaNpe gives.
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
