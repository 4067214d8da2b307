/*
 * Holds the app component and a lazyProvider made by passing a DefaultProviderFactory through
 * Memoizer.memoize, so its values are ScopeLifecycle objects.
 */
package injection;

import managers.RetainedHolder;
import managers.ScopeHolder;

import markers.ComponentMarker;

import providers.Memoizer;
import providers.ValueProvider;

public final class ScopeComponent implements RetainedHolder, ScopeHolder, ComponentMarker {
    public final ScopeComponent self = this;
    public final AppComponent appComponent;

    public final ValueProvider lazyProvider;

    public ScopeComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.lazyProvider = Memoizer.memoize(new DefaultProviderFactory());
    }

}
