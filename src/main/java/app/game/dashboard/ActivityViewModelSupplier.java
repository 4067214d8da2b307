/*
 * Supplies one of three view-model pieces from a game-list activity, selected by kind: 0 returns
 * the default factory, 1 the view-model store, and any other value the default creation extras.
 */
package app.game.dashboard;

import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {
    public final int kind;
    public final GameListFromDashboardActivity activity;

    public ActivityViewModelSupplier(GameListFromDashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call reads the activity at that moment, so the value returned is whatever the
        // activity holds at call time, not at construction.
        switch (this.kind) {
            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
