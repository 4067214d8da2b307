/*
 * Collects the UIState values of the deposit history flow and turns each one into screen changes
 * on the activity. Every emit first stops the pull-to-refresh spinner. A loading state sets the
 * activity's isLoading flag and shows the progress dialog. A success refills the adapter's list in
 * place, updates the pager and switches between the list and the empty state. An error shows a
 * dialog. The activity's binding, adapter list and isLoading flag are the state it shares with the
 * activity.
 */
package app.deposit.history;

import android.view.View;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import com.jalsaren.live.data.model.history.DepositHistoryData;
import com.jalsaren.live.data.model.history.DepositHistoryItem;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.history.deposit.DepositHistoryActivity;
import com.cworld.live.databinding.ActivityDepositHistoryBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the deposit history states (DepositHistoryLauncher mode 0) and drives the refresh
 * spinner, progress dialog, list, pager and empty state of DepositHistoryActivity.
 */
public final class DepositHistoryStateCollector implements FlowCollector {
    /**
     * Its binding, adapter, view model and dialog helper are read on each emit.
     */
    public final DepositHistoryActivity activity;

    public DepositHistoryStateCollector(DepositHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UIState state = (UIState) value;
        ActivityDepositHistoryBinding binding = activity.binding;
        // Runs for every state, Loading included, so the progress dialog takes over from the
        // refresh spinner.
        binding.swipeRefresh.setRefreshing(false);
        if (state instanceof UIState.Loading || state instanceof UIState.LoadingMore) {
            activity.isLoading = true;
            ProgressDialogHelper.show(activity, false, null);
        } else if (state instanceof UIState.Success) {
            ProgressDialogHelper.dismiss();
            activity.isLoading = false;
            DepositHistoryData data = (DepositHistoryData) ((UIState.Success) state).getData();
            // The adapter's own list is cleared and refilled, not replaced, so each Success shows
            // one page rather than adding to the last one; null data or null docs leaves the list
            // empty.
            List<DepositHistoryItem> items = (List<DepositHistoryItem>) activity.adapter.extra;
            items.clear();
            if (data != null && data.getDocs() != null) {
                items.addAll(data.getDocs());
            }
            activity.adapter.notifyDataSetChanged();
            Integer totalPages = data != null ? data.getTotalPages() : null;
            // Falls back to 1 page when data or its total page count is null; for example,
            // totalPages 4 while the view model is on page 2 calls updatePagination(4, 2).
            binding.pagination.updatePagination(totalPages != null ? totalPages.intValue() : 1, activity.getViewModel().currentPage);
            boolean empty = items.isEmpty();
            // Exactly one of the empty state and the list is visible after a Success.
            binding.emptyState.container.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.list.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (state instanceof UIState.Error) {
            ProgressDialogHelper.dismiss();
            activity.isLoading = false;
            DialogHelper.showErrorDialog$default(activity.getDialogHelper(), ((UIState.Error) state).getMessage(), null, null, 509);
        } else {
            // Any other state, such as Idle, only dismisses the dialog and leaves isLoading as it
            // was.
            ProgressDialogHelper.dismiss();
        }
        return Unit.INSTANCE;
    }
}
