// Stands for the throw helpers of kotlin.jvm.internal.Intrinsics (R8-outlined under an invented name): IllegalArgumentException with a message.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** The message followed by the detail, as require() builds it. */
    public static void failWithDetail(String detail, String message) {
        Intrinsics.throwIllegalArgument(message + detail);
    }
}
