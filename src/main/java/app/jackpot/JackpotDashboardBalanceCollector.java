/*
 * Listens for UI-state emissions on the jackpot dashboard and, on success, writes the user's
 * balance into the toolbar's wallet field. Loading and error emissions are ignored. Every emission
 * is cast to UIState, and the method returns Unit unless the binding is unset.
 */
package app.jackpot;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.jackpot.JackpotDashBoardActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

import rd.JackpotDashboardBinding;

public final class JackpotDashboardBalanceCollector implements e_2 {

    public final JackpotDashBoardActivity activity;

    public JackpotDashboardBalanceCollector(JackpotDashBoardActivity jackpotDashBoardActivity) {
        this.activity = jackpotDashBoardActivity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState) value;
        if (state instanceof UIState.Success) {
            GetUserBalanceData data = (GetUserBalanceData) ((UIState.Success) state).getData();
            // A null payload gives a null balance, which String.valueOf renders as the text
            // "null".
            Number balance = data != null ? data.getBalance() : null;
            JackpotDashboardBinding jackpotDashboardBinding = this.activity.binding;
            // Binding must exist by the time a success arrives; otherwise this throws.
            if (jackpotDashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            jackpotDashboardBinding.toolbar.setWalletBal(String.valueOf(balance));
        }
        return Unit.INSTANCE;
    }
}
