/*
 * Renders each bank-list state on GetBankListActivity. Loading shows a progress dialog with no
 * cancel callback, and every other state dismisses it before acting. Success replaces the
 * adapter's data and shows either the list or the empty-state block. Error only shows the message.
 */
package app.bank;

import android.view.View;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import com.jalsaren.live.data.model.user_profile.GetBankListData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the bank list of GetBankListActivity (GetBankListObserverCoroutine key 2): the
 * accounts go to the list's adapter, and the empty state shows when there are none.
 */
public final class GetBankListCollector implements FlowCollector {
    public final GetBankListActivity activity;

    public GetBankListCollector(GetBankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UIState state = (UIState) value;
        if (state instanceof UIState.Loading) {
            ProgressDialogHelper.show(activity, false, null);
        } else if (state instanceof UIState.Success) {
            ProgressDialogHelper.dismiss();
            GetBankListData data = (GetBankListData) ((UIState.Success) state).getData();
            List accounts = data != null ? data.getBankAccounts() : null;
            // A missing list becomes an empty list, so the adapter never holds null. Because the
            // whole list is replaced, notifyDataSetChanged redraws every row.
            activity.adapter.data = accounts != null ? accounts : EmptyList.INSTANCE;
            activity.adapter.notifyDataSetChanged();
            // Null and empty are treated alike. For example, zero accounts shows the empty state
            // and hides the list, and one or more accounts does the reverse.
            boolean empty = accounts == null || accounts.isEmpty();
            activity.binding.emptyState.container.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.binding.rvBankList.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (state instanceof UIState.Error) {
            ProgressDialogHelper.dismiss();
            DialogHelper.showErrorDialog$default(activity.getDialogHelper(), ((UIState.Error) state).getMessage(), null, null, 509);
        } else {
            // Any state other than the three above only dismisses the progress dialog.
            ProgressDialogHelper.dismiss();
        }
        return Unit.INSTANCE;
    }
}
