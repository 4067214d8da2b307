/*
 * Lazily supplies the pieces an activity-scoped ViewModel lookup needs, each read from the
 * fragment's host activity at call time, with the action id fixed at construction choosing which
 * one is returned.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModel store (0), creation extras (1) and factory (2),
 * or the fragment itself, for activity-scoped ViewModels.
 */
public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final int $actionId;
    public final HomeScreenFragment this_activityViewModels;
    public HomeViewModelProvider(HomeScreenFragment homeScreenFragment, int n) {
        super(0);
        this.this_activityViewModels = homeScreenFragment;
        this.$actionId = n;
    }

    @Override
    public final Object invoke() {
        // Ids other than 0, 1 and 2 return the fragment itself, typed only as Object.
        switch (this.$actionId) {
            default: {
                return this.this_activityViewModels;
            }
            case 2: {
                // requireActivity throws while the fragment is not attached, so cases 0 to 2 must
                // be invoked only after attachment.
                ViewModelProvider.Factory factory2 = this.this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
                return factory2;
            }
            case 1: {
                CreationExtras extras2 = this.this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
                return extras2;
            }
            case 0: {
                ViewModelStore store = this.this_activityViewModels.requireActivity().getViewModelStore();
                return store;
            }
        }
    }
}
