package app.history.withdraw;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity;

/**
 * Provides lifecycle-aware dependencies (ViewModelProvider.Factory, ViewModelStore, CreationExtras) for the ViewModel.
 */
public final class WithdrawHistoryStoreProvider implements Function0 {

    /**
     * Selects which ViewModel provider method to invoke based on usage context.
     */
    public final int providerType;
    /**
     * The WithdrawHistoryActivity host that supplies provider instances.
     */
    public final WithdrawHistoryActivity activity;

    public WithdrawHistoryStoreProvider(WithdrawHistoryActivity activity, int i) {

        this.providerType = i;
        this.activity = activity;
    }

    /**
     * Returns the requested ViewModel factory dependency from the activity.
     *
     * @return selected ViewModel dependency instance.
     */
    @Override
    public final Object invoke() {
        // Codes: 0 gives the default factory, 1 the ViewModelStore. Every other value, negative
        // ones included, gives the creation extras.
        switch (this.providerType) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
