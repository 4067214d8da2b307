// Stands for the throw helpers of kotlin.jvm.internal.Intrinsics (R8-outlined under invented names).
package f2;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void failRequired(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void failMissingView(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void missingView(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void throwNullPointer(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void failMessage(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void abort(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void failArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void failInvalidKey(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void failWithDetail(Object detail, String prefix) {
        Intrinsics.throwIllegalArgument(prefix + detail);
    }

    public static void stateError(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void checkState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void requireFailed(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void failMissingListener(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void failWithObject(Object subject, String suffix, String prefix) {
        Intrinsics.throwIllegalState(prefix + subject + suffix);
    }
}
