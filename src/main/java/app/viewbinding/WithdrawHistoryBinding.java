/*
 * Holds the views of the withdraw-history layout, found once by id so callers need no further
 * lookups. inflate builds the layout without letting the inflater attach it, adds it to the parent
 * itself when asked, then calls bind. bind looks up the app bar, the refresh layout, the list, the
 * empty-state block and the pager in that order and reports the first missing id through
 * Checks.fail. The empty-state block is wrapped in an EmptyStateBinding, and the layout root must
 * be a LinearLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.EmptyStateBinding;

import com.cworld.live.R;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.components.PaginationView;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_withdraw_history: the app bar, the pull-to-refresh list of withdrawals, the empty-state block and the pager.
 */
public final class WithdrawHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final PaginationView pagination;

    /**
     * Private so that only bind builds an instance, after every lookup has come back non-null.
     */
    private WithdrawHistoryBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView list, @NonNull EmptyStateBinding emptyState, @NonNull PaginationView pagination) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.swipeRefresh = swipeRefresh;
        this.list = list;
        this.emptyState = emptyState;
        this.pagination = pagination;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while the parent still
        // supplies layout params. With attachToParent true the parent must be non-null, or
        // parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawHistoryBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            return missing(rootView, id);
        }
        id = R.id.list;
        RecyclerView list = ViewFinder.findChildViewById(rootView, id);
        if (list == null) {
            return missing(rootView, id);
        }
        id = R.id.emptyState;
        // Looked up as a LinearLayout, which then becomes the container of the EmptyStateBinding.
        LinearLayout emptyView = ViewFinder.findChildViewById(rootView, id);
        if (emptyView == null) {
            return missing(rootView, id);
        }
        id = R.id.pagination;
        PaginationView pagination = ViewFinder.findChildViewById(rootView, id);
        if (pagination == null) {
            return missing(rootView, id);
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new WithdrawHistoryBinding((LinearLayout) rootView, appBar, swipeRefresh, list, new EmptyStateBinding(emptyView), pagination);
    }

    private static WithdrawHistoryBinding missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so the message names the view's
        // id instead of its number.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
