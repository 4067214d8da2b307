// Stands for kotlin.ResultKt (R8-renamed): d = throwOnFailure.
package lg;

public final class a_2 {
    private a_2() {
    }

    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.LazyKt.lazy(mode, initializer), merged into this class by R8. */
    public static kotlin.Lazy c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new l_2(mode, initializer);
    }
}
