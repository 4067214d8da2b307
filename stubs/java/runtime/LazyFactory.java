// Stands for kotlin.ResultKt (throwOnFailure) under an invented name.
package runtime;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
