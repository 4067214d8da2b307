/*
 * Supplies one of the activity's ViewModel dependencies when invoked, chosen by a providerType
 * fixed at construction, so a single class serves as several lazy suppliers.
 */
package app.renvaza;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity;

public final class RenvaZaStoreProvider implements Function0 {

    public final int providerType;
    public final RenvaZaActivity activity;

    public RenvaZaStoreProvider(RenvaZaActivity renvaZaActivity, int i) {
        this.providerType = i;
        this.activity = renvaZaActivity;
    }

    /**
     * Provides the appropriate ViewModel-related dependencies based on providerType.
     *
     * @return An object representing the requested ViewModel dependency (factory, store, or creation extras).
     */
    @Override
    public final Object invoke() {
        // Values 0 and 3 give the factory, and 1 and 4 give the store. Value 2 and every other
        // value, negatives included, give the creation extras; for example, 7 returns the extras.
        switch (this.providerType) {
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
