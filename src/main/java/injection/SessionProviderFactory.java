/*
 * Creates a DialogHelper for the activity held by its ActivityComponent, reading that field each
 * time get is called rather than at construction.
 */
package injection;

import app.callbacks.DialogHelper;

import providers.ValueProvider;

public final class SessionProviderFactory implements ValueProvider {
    public final ActivityComponent activityComponent;

    public SessionProviderFactory(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new DialogHelper(activityComponent.activity);
    }
}
