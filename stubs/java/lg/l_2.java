// Stands for kotlin.SynchronizedLazyImpl (R8-renamed), the lazy { } value; hands on to kotlin.LazyKt.lazy.
package lg;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class l_2<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public l_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /**
     * With PUBLICATION or NONE this lazy takes no lock, unlike SynchronizedLazyImpl, which always
     * synchronizes.
     */
    public l_2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
