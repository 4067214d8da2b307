// Dagger's dagger.internal.DoubleCheck under an invented name: memoize = DoubleCheck.provider.
package providers;

import dagger.internal.DoubleCheck;

public final class Memoizer {

    private Memoizer() {
    }

    public static <T> ValueProvider<T> memoize(ValueProvider<T> delegate) {
        dagger.internal.Provider<T> once = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
        return once::get;
    }
}
