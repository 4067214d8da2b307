/*
 * Returns view model plumbing from the activity by index. The indexes come in three groups of
 * three: within each group, the first returns the default ViewModelProvider factory, the second
 * the ViewModelStore and the third the default creation extras. Any index outside 0 to 7 returns
 * the creation extras.
 */
package app.addfund.support;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

public final class AddFundViewModelProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final AddFundNewActivity activity;

    public AddFundViewModelProvider(AddFundNewActivity addFundNewActivity, int index) {
        this.index = index;
        this.activity = addFundNewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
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
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 7:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
