/*
 * On each invoke, returns an object from GameListFromStarlineActivity picked by kind: 0 gives the
 * default ViewModel provider factory, 1 gives the ViewModelStore, and any other value, negative
 * ones included, gives the default creation extras.
 */
package app.starline;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.game.activity.starline.GameListFromStarlineActivity;

public final  class GameListViewModelSupplier implements Function0 {
    public final GameListFromStarlineActivity activity;
    public final int kind;

    public GameListViewModelSupplier(GameListFromStarlineActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return this.activity.getDefaultViewModelProviderFactory();
            case 1: return this.activity.getViewModelStore();
            default: return this.activity.getDefaultViewModelCreationExtras();
        }

    }
}
