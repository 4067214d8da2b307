/*
 * Fills the dashboard's rate list from UI-state emissions. A success builds a new RateAdapter over
 * the delivered list and attaches it to the rate recycler. An error opens a warning dialog with
 * the error's message, and loading changes nothing. Each emission is cast to UIState.
 */
package app.jackpot;

import app.callbacks.DialogHelper;

import app.gameselect.RateAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.jackpot.JackpotDashBoardActivity;

import java.util.List;

import kotlin.Unit;

import app.readonly.n_2;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

import rd.JackpotDashboardBinding;

public final class JackpotDashboardGamesCollector implements e_2 {

    public final JackpotDashBoardActivity activity;

    public JackpotDashboardGamesCollector(JackpotDashBoardActivity jackpotDashBoardActivity) {
        this.activity = jackpotDashBoardActivity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState) value;
        boolean isLoading = state instanceof UIState.Loading;
        JackpotDashBoardActivity jackpotDashBoardActivity = this.activity;
        List emptyList = n_2.l;
        if (!isLoading) {
            if (state instanceof UIState.Success) {
                List data = (List) ((UIState.Success) state).getData();
                // A success carrying no list falls back to the list held in n_2.l, so the adapter
                // is never given null.
                if (data == null) {
                    data = emptyList;
                }
                // A new adapter is built for every success and replaces the previous one on the
                // recycler rather than updating it.
                RateAdapter rateAdapter = new RateAdapter(data, true);
                JackpotDashboardBinding jackpotDashboardBinding = jackpotDashBoardActivity.binding;
                if (jackpotDashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                jackpotDashboardBinding.rateRecycler.setAdapter(rateAdapter);
            } else if (state instanceof UIState.Error) {
                // Only the error message is supplied; the other optional slots are passed as null.
                DialogHelper.showWarningDialog(jackpotDashBoardActivity.getDialogHelper(), null, ((UIState.Error) state).getMessage(), null, 509);
            }
        }
        return Unit.INSTANCE;
    }
}
