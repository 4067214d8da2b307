/*
 * Supplies one view-model support object from the given NavigationMainActivity each time invoke()
 * runs, choosing among the default factory, the store and the creation extras by kind.
 */
package app.nav;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

public final class ActivityViewModelProvider implements Function0 {
    public final int kind;
    public final NavigationMainActivity activity;

    public ActivityViewModelProvider(NavigationMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 give the factory, and kinds 1 and 4 give the store. Kind 2 and any other
        // value, negative ones included, give the creation extras, so kind 7 returns
        // getDefaultViewModelCreationExtras().
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
