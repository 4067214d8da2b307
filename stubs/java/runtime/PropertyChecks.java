// Stands for kotlin.jvm.internal.Intrinsics (invented name: throwUninitialized = throwUninitializedPropertyAccessException).
package runtime;

public final class PropertyChecks {
    private PropertyChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
