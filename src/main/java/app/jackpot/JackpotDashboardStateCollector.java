/*
 * Drives the dashboard's market list from UI-state emissions. Every emission first stops the
 * swipe-refresh spinner. Loading then shows the loader and hides the content. Success hides the
 * loader, shows the content and installs a new MarketListAdapter over the delivered list. Error
 * also restores the content and then shows a warning dialog with the message.
 */
package app.jackpot;

import app.callbacks.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.jackpot.JackpotDashBoardActivity;

import java.util.List;

import kotlin.Unit;

import app.readonly.n_2;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

import rd.JackpotDashboardBinding;

public final class JackpotDashboardStateCollector implements e_2 {

    public final JackpotDashBoardActivity activity;

    public JackpotDashboardStateCollector(JackpotDashBoardActivity jackpotDashBoardActivity) {
        this.activity = jackpotDashBoardActivity;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        UIState state = (UIState) value;
        JackpotDashBoardActivity jackpotDashBoardActivity = this.activity;
        // Binding is checked once up front. The branches below read it again without a check and
        // rely on this throw having happened if it were unset.
        JackpotDashboardBinding jackpotDashboardBinding = jackpotDashBoardActivity.binding;
        if (jackpotDashboardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Refresh is cleared for every state, including loading, so the pull-to-refresh spinner
        // does not stay up next to the loader.
        jackpotDashboardBinding.swipeRefresh.setRefreshing(false);
        boolean isLoading = state instanceof UIState.Loading;
        List emptyList = n_2.l;
        if (isLoading) {
            JackpotDashboardBinding loadingBinding = jackpotDashBoardActivity.binding;
            // 0 and 8 are View.VISIBLE and View.GONE: the loader is shown and the content is
            // removed from layout.
            loadingBinding.loader.setVisibility(0);
            loadingBinding.content.setVisibility(8);
        } else if (state instanceof UIState.Success) {
            JackpotDashboardBinding successBinding = jackpotDashBoardActivity.binding;
            successBinding.loader.setVisibility(8);
            successBinding.content.setVisibility(0);
            List data = (List) ((UIState.Success) state).getData();
            // A success without a list uses the list held in n_2.l, so the adapter always gets a
            // list.
            if (data == null) {
                data = emptyList;
            }
            MarketListAdapter marketListAdapter = new MarketListAdapter(data, jackpotDashBoardActivity.getDialogHelper(), 0);
            JackpotDashboardBinding listBinding = jackpotDashBoardActivity.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding.marketRecycler.setAdapter(marketListAdapter);
        } else if (state instanceof UIState.Error) {
            JackpotDashboardBinding errorBinding = jackpotDashBoardActivity.binding;
            errorBinding.loader.setVisibility(8);
            // Content is shown again on error, so whatever list was installed earlier stays
            // visible behind the dialog.
            errorBinding.content.setVisibility(0);
            DialogHelper.showWarningDialog(jackpotDashBoardActivity.getDialogHelper(), null, ((UIState.Error) state).getMessage(), null, 509);
        }
        return Unit.INSTANCE;
    }
}
