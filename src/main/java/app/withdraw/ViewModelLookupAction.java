/*
 * Returns one of the activity's three ViewModel lookups, chosen by the selector passed in.
 */
package app.withdraw;

import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import kotlin.jvm.functions.Function0;

/** Supplies the factory, store or creation extras for the activity's view models. */
public final class ViewModelLookupAction implements Function0 {
    public final int selector;
    public final WithdrawFundActivity activity;

    public ViewModelLookupAction(WithdrawFundActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The pattern repeats every three values: 0, 3 and 6 give the factory, 1, 4 and 7 give the
        // store, and 2, 5 and any other value give the creation extras.
        switch (selector) {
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
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 7:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
