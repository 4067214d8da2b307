/*
 * Holds the app and activity components it is created with, and declares no behaviour beyond the
 * injector and entry interfaces it implements.
 */
package injection;

import app.ViewInjector;

import components.ViewEntry;

import markers.ComponentMarker;

import app.auth.ViewModelInjector;

public final class ViewModelFactory implements ViewInjector,
        ViewModelInjector, ViewEntry, ComponentMarker {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public ViewModelFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
