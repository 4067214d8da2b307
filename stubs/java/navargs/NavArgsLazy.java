// androidx.navigation.NavArgsLazy under an invented name; R8 merged it with other Lazy classes and kind picks this body (the fragments pass 11).
package navargs;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavArgsLazy implements Lazy<Object> {

    public final int kind;
    private final androidx.navigation.NavArgsLazy delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NavArgsLazy(int kind, KClass navArgsClass, Function0<Bundle> argumentProducer) {
        this.kind = kind;
        this.delegate = new androidx.navigation.NavArgsLazy(navArgsClass, argumentProducer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
