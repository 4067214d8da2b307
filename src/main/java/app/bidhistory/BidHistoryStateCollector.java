/*
 * Reacts to each UI state the bid history screen receives by updating the activity's views,
 * adapter and loading flag. Every emission first stops the swipe-refresh spinner. Loading states
 * then show the shared progress dialog, while success, error and any other state dismiss it. A
 * success replaces the adapter's rows with the returned docs, updates the pagination view and
 * switches between the list and the empty-state view. The activity's binding and adapter must be
 * set before the first emission, or an UninitializedPropertyAccessException is thrown.
 */
package app.bidhistory;

import android.app.Dialog;
import android.util.Log;
import android.widget.LinearLayout;

import bindings.c1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.view.MultiKindHolder;

import com.jalsaren.live.data.model.history.BidHistoryData;
import com.jalsaren.live.data.model.history.BidHistoryDataDocsItem;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;
import com.jalsaren.live.ui.components.PaginationView;

import java.util.List;

/**
 * Collector callback for processing each UI state emitted by the flow.
 */
public final class BidHistoryStateCollector implements FlowCollector {
    /**
     * The screen whose binding, adapter, view model and isLoading flag are read or written on each
     * emission.
     */
    public final BidHistoryActivity activity;

    public BidHistoryStateCollector(BidHistoryActivity bidHistoryActivity) {
        this.activity = bidHistoryActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for anything that is not a UIState.
        UIState uiState = (UIState) obj;
        BidHistoryActivity activity = this.activity;
        c1_2 binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.p).setRefreshing(false);
        // Loading and LoadingMore both show the progress dialog and set isLoading to true. Only
        // Success and Error set it back to false.
        if (uiState instanceof UIState.Loading) {
            ProgressDialogHelper.show(activity, false, null);
            activity.isLoading = true;
        } else if (uiState instanceof UIState.Success) {
            // The static dialog reference is cleared in finally, so it is dropped even if dismiss
            // throws. A dialog that exists but is not showing is only forgotten, not dismissed.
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
            BidHistoryData data = (BidHistoryData) ((UIState.Success) uiState).getData();
            Integer valueOf = data != null ? data.getTotalDocs() : null;
            Log.e("Histroy Data", String.valueOf(valueOf));
            // A null payload or null docs leaves the rows as they were, but the pagination and
            // visibility steps below still run, using their defaults.
            if (data != null) {
                List<BidHistoryDataDocsItem> docs = data.getDocs();
                if (docs != null) {
                    if (activity.getViewModel().page == 1) {
                        BidHistoryAdapter bidHistoryAdapter = activity.adapter;
                        if (bidHistoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        bidHistoryAdapter.items.clear();
                        bidHistoryAdapter.notifyDataSetChanged();
                    }
                    BidHistoryAdapter bidHistoryAdapter2 = activity.adapter;
                    if (bidHistoryAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The rows become exactly this page's docs, so earlier pages are not kept.
                    bidHistoryAdapter2.items.clear();
                    bidHistoryAdapter2.items.addAll(docs);
                    bidHistoryAdapter2.notifyDataSetChanged();
                }
            }
            c1_2 binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PaginationView paginationView = (PaginationView) binding2.n;
            Integer totalPages = data != null ? data.getTotalPages() : null;
            // A missing page total counts as 1, and the current page comes from the view model.
            // For example, totalPages 5 on page 2 gives updatePagination(5, 2).
            paginationView.updatePagination(totalPages != null ? totalPages.intValue() : 1, activity.getViewModel().page);
            c1_2 binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding3.o).setVisibility(0);
            Integer totalDocs = data != null ? data.getTotalDocs() : null;
            // Only a reported total of exactly 0 shows the empty-state view and sets the list to
            // GONE. A null total or null payload is treated as having rows and keeps the list
            // visible.
            if (totalDocs == null || totalDocs.intValue() != 0) {
                c1_2 binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) ((MultiKindHolder) binding4.m).payload).setVisibility(8);
                c1_2 binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding5.o).setVisibility(0);
            } else {
                c1_2 binding6 = activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) ((MultiKindHolder) binding6.m).payload).setVisibility(0);
                c1_2 binding7 = activity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding7.o).setVisibility(8);
            }
        } else if (uiState instanceof UIState.Error) {
            try {
                Dialog dialog2 = ProgressDialogHelper.progressDialog;
                if (dialog2 != null) {
                    if (!dialog2.isShowing()) {
                        dialog2 = null;
                    }
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
            activity.isLoading = false;
            // An error leaves the adapter's rows and pagination untouched and only shows the
            // message in an error dialog.
            DialogHelper.showErrorDialog(activity.getDialogHost(), ((UIState.Error) uiState).getMessage(), null, null, 509);
        } else if (Intrinsics.areEqual(uiState, UIState.LoadingMore.INSTANCE)) {
            ProgressDialogHelper.show(activity, false, null);
            activity.isLoading = true;
        } else {
            // Any other state, such as Idle, only dismisses the dialog and leaves isLoading
            // unchanged.
            try {
                Dialog dialog3 = ProgressDialogHelper.progressDialog;
                if (dialog3 != null) {
                    if (!dialog3.isShowing()) {
                        dialog3 = null;
                    }
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
        }
        // Nothing here suspends, so Unit is returned directly.
        return Unit.INSTANCE;
    }
}
