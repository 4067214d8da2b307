/*
 * Receives UI states from a balance flow and, on success, writes the user balance as text into the
 * activity's toolbar wallet field. Loading, error and any other state types leave the view
 * untouched, and every emission returns Unit.
 */
package app.game.dashboard;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import support.GameListBinding;

public final class BalanceCollector implements FlowCollector {
    public final GameListFromDashboardActivity activity;

    public BalanceCollector(GameListFromDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Number balance;
        UIState uiState = (UIState) obj;
        // Only Success updates the view; every other state falls through to the Unit return.
        if (uiState instanceof UIState.Success) {
            GetUserBalanceData data = (GetUserBalanceData) ((UIState.Success) uiState).getData();
            if (data != null) {
                balance = data.getBalance();
            } else {
                balance = null;
            }
            GameListBinding binding = this.activity.binding;
            if (binding != null) {
                // String.valueOf turns a missing data object into the text "null", so a success
                // with no data shows that word rather than clearing the field.
                binding.toolbar.setWalletBal(String.valueOf(balance));
            } else {
                // Reached when the activity's binding was never assigned, as when a state arrives
                // before the layout is set up; this throws instead of returning.
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
