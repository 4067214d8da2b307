/*
 * Applies each withdraw-history UI state to the activity's views, the shared progress dialog and
 * the activity's isLoading flag. Loading and LoadingMore show the dialog and set isLoading.
 * Success and Error dismiss the dialog and clear it. Success then puts the page's docs into the
 * adapter's list, updates the pagination control and switches between the list and the empty
 * state, while Error shows a dialog with the state's message. Every emission reads the activity's
 * binding, adapter and view model page, so these must exist before collection starts.
 */
package app.history.withdraw;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.runtime.Intrinsics;

import com.jalsaren.live.data.model.history.WithdrawHistoryData;
import com.jalsaren.live.data.model.history.WithdrawHistoryDocsItem;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity;

import app.adapters.DashboardListAdapter;
import app.viewbinding.WithdrawHistoryBinding;

import java.util.List;

import kotlin.Unit;

public final class WithdrawHistoryStateObserver implements FlowCollector {

    // Activity whose UI reacts to the emitted states
    public final WithdrawHistoryActivity activity;

    public WithdrawHistoryStateObserver(WithdrawHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes every emitted value is a UIState; any other value throws
        // ClassCastException here.
        UIState state = (UIState) value;
        WithdrawHistoryActivity activity = this.activity;
        WithdrawHistoryBinding binding = activity.binding;

        // Stop pull-to-refresh animation
        binding.swipeRefresh.setRefreshing(false);

        if (state instanceof UIState.Loading) {
            // Show progress and lock further requests
            ProgressDialogHelper.show(activity, false, null);
            // isLoading stays true until a Success or Error arrives, because the fallback branch
            // for other states never resets it.
            activity.isLoading = true;

        } else if (state instanceof UIState.Success) {
            // Dismiss progress dialog
            try {
                // The dialog is dismissed only while it is showing, and the finally block clears
                // the static reference even if dismiss throws, so the next show does not see an
                // old dialog.
                Dialog dialog = ProgressDialogHelper.progressDialog;
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
            activity.isLoading = false;

            // A null payload skips the list update, but pagination and the visibility switch below
            // still run.
            WithdrawHistoryData authData =
                    (WithdrawHistoryData) ((UIState.Success) state).getData();

            if (authData != null) {
                // Bind history items to RecyclerView
                List<WithdrawHistoryDocsItem> docs = authData.getDocs();

                if (docs != null) {
                    // When loading first page, clear old data
                    if (activity.getViewModel().page == 1) {
                        DashboardListAdapter adapter = activity.adapter;
                        List items = (List) adapter.extra;

                        items.clear();
                        adapter.notifyDataSetChanged();
                    }

                    DashboardListAdapter adapter =
                            activity.adapter;

                    List<WithdrawHistoryDocsItem> items =
                            (List<WithdrawHistoryDocsItem>) adapter.extra;

                    // The adapter's list is replaced, not appended to, so after page 2 returns 30
                    // docs exactly those 30 are shown.
                    items.clear();
                    items.addAll(docs);
                    adapter.notifyDataSetChanged();
                }
            }

            // Update pagination controls
            WithdrawHistoryBinding pagerBinding =
                    activity.binding;

            // authData may be null here, in which case the page total is taken as null.
            Integer totalPages = authData != null ? authData.getTotalPages() : null;
            // If the page total is missing it falls back to 1. For example, with a null payload on
            // page 3 this becomes updatePagination(1, 3).
            pagerBinding.pagination.updatePagination(
                    totalPages != null ? totalPages.intValue() : 1,
                    activity.getViewModel().page
            );

            binding.list.setVisibility(View.VISIBLE);

            Integer totalDocs =
                    (authData != null)
                            ? authData.getTotalDocs()
                            : null;

            // Switch between list view and empty state
            if (totalDocs == null || totalDocs.intValue() != 0) {
                LinearLayout emptyState =
                        (LinearLayout) binding.emptyState.container;

                emptyState.setVisibility(View.GONE);
                binding.list.setVisibility(View.VISIBLE);

            } else {
                LinearLayout emptyState =
                        (LinearLayout) binding.emptyState.container;

                emptyState.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
            }

        } else if (state instanceof UIState.Error) {
            // Show error dialog and reset loading state
            try {
                Dialog dialog = ProgressDialogHelper.progressDialog;
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
            activity.isLoading = false;

            DialogHelper.showErrorDialog(
                    activity.getDialogHelper(),
                    ((UIState.Error) state).getMessage(),
                    null, null, 509
            );

        } else if (Intrinsics.areEqual(
                state,
                UIState.LoadingMore.INSTANCE)) {

            // Load more triggered -> lock requests
            activity.isLoading = true;
            // LoadingMore sets the flag before showing the dialog, the reverse of the Loading
            // branch; both end in the same state.
            ProgressDialogHelper.show(activity, false, null);

        } else {
            // Hide dialogs for other states
            try {
                // Other states, such as Idle, only close the dialog and leave isLoading as it was.
                Dialog dialog = ProgressDialogHelper.progressDialog;
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
        }

        // The method never suspends, so it always returns Unit directly.
        return Unit.INSTANCE;
    }
}
