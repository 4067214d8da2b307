// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (R8-renamed): COROUTINE_SUSPENDED is the real marker.
package qg;

public final class a_2 {
    private a_2() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
