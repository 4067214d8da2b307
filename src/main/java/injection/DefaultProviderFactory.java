/*
 * Returns a newly constructed ScopeLifecycle on every get call and holds no state of its own.
 */
package injection;

import components.ScopeLifecycle;

import providers.ValueProvider;

public final class DefaultProviderFactory implements ValueProvider {

    @Override
    public final Object get() {
        ScopeLifecycle result = new ScopeLifecycle();
        return result;
    }
}
