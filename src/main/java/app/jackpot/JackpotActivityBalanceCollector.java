/*
 * Listens for UI-state emissions on the game list screen opened from the jackpot flow and, on
 * success, writes the user's balance into the toolbar's wallet field. Loading and error emissions
 * are ignored. Every emission is cast to UIState, and the method returns Unit unless the binding
 * is unset.
 */
package app.jackpot;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.data.model.user_profile.GetUserBalanceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.jackpot.GameListFromJackpotActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

import rd.JackpotActivityBinding;

public final class JackpotActivityBalanceCollector implements e_2 {

    public final GameListFromJackpotActivity activity;

    public JackpotActivityBalanceCollector(GameListFromJackpotActivity gameListFromJackpotActivity) {
        this.activity = gameListFromJackpotActivity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState) value;
        if (state instanceof UIState.Success) {
            GetUserBalanceData data = (GetUserBalanceData) ((UIState.Success) state).getData();
            // A null payload gives a null balance, which String.valueOf turns into the text "null"
            // in the toolbar.
            Number balance = data != null ? data.getBalance() : null;
            JackpotActivityBinding jackpotActivityBinding = this.activity.binding;
            // The activity's binding must be set before any success arrives, or this throws
            // instead of updating the toolbar.
            if (jackpotActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            jackpotActivityBinding.toolbar.setWalletBal(String.valueOf(balance));
        }
        return Unit.INSTANCE;
    }
}
