// Stands for kotlin.ResultKt (invented name: throwOnFailure).
package app.runtime;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
