/*
 * Each invoke asks the stored activity again rather than caching a value, so the result is
 * whatever the activity returns at that moment.
 */
package app.bid;

import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import kotlin.jvm.functions.Function0;

/** Supplies the activity's view model factory, store or creation extras, chosen by index. */
public final class ViewModelSupplier implements Function0 {
    public final int index;
    public final GameContainerActivity activity;

    public ViewModelSupplier(GameContainerActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        GameContainerActivity activity = this.activity;

        // Indices 0 and 3 give the factory, 1 and 4 the store, and 2, 5 or any other value the
        // creation extras.
        switch (n) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
