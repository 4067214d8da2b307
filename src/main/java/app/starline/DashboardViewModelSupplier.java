/*
 * When invoked, returns one of three ViewModel-related objects from StarlineDashboardActivity,
 * chosen by kind.
 */
package app.starline;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.game.activity.starline.StarlineDashboardActivity;

public final  class DashboardViewModelSupplier implements Function0 {
    public final StarlineDashboardActivity activity;
    public final int kind;

    public DashboardViewModelSupplier(StarlineDashboardActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind 0 and 3 give the default ViewModel provider factory, 1 and 4 give the
        // ViewModelStore, and 2 or any other value, for example 5 or -1, gives the default
        // creation extras.
        switch (kind) {
            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            case 2: return this.activity.getDefaultViewModelCreationExtras();
            case 3: return this.activity.getDefaultViewModelProviderFactory();
            case 4: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();
        }

    }
}
