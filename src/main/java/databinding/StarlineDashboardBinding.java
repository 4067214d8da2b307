/*
 * Resolves and holds typed references to the views of one inflated screen layout. The one- and
 * two-argument inflate overloads pass through to the three-argument one, which inflates the layout
 * and passes its root to bind. bind finds six ids in a fixed order and only then calls the private
 * constructor, so a binding is built only when every view was found. Code that already has the
 * view tree calls bind directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.cworld.live.R;
import com.jalsaren.live.ui.components.CustomAppBar;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_starline_dashboard: wallet app bar, pull-to-refresh, progress bar and the content (Starline slots, Starline rates).
 */
public final class StarlineDashboardBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so the root handed to bind must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar walletHeader;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final RecyclerView marketList;

    @NonNull
    public final RecyclerView rateList;

    private StarlineDashboardBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar walletHeader, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ProgressBar progressBar, @NonNull LinearLayout contentView, @NonNull RecyclerView marketList, @NonNull RecyclerView rateList) {
        this.rootView = rootView;
        this.walletHeader = walletHeader;
        this.swipeRefresh = swipeRefresh;
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.marketList = marketList;
        this.rateList = rateList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StarlineDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root, so its
        // layout_width and layout_height attributes are ignored until it is added to a container.
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static StarlineDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static StarlineDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because inflate would
        // otherwise return the parent and bind would search from the wrong root.
        View root = inflater.inflate(R.layout.activity_starline_dashboard, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StarlineDashboardBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.walletHeader;
        CustomAppBar walletHeader = ViewFinder.findChildViewById(rootView, id);
        if (walletHeader == null) {
            return missing(rootView, id);
        }
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            return missing(rootView, id);
        }
        id = R.id.progressBar;
        ProgressBar progressBar = ViewFinder.findChildViewById(rootView, id);
        if (progressBar == null) {
            return missing(rootView, id);
        }
        id = R.id.contentView;
        LinearLayout contentView = ViewFinder.findChildViewById(rootView, id);
        if (contentView == null) {
            return missing(rootView, id);
        }
        // marketList and rateList are both RecyclerViews, so only their ids keep them apart; if
        // the two ids were swapped in the layout, bind would still succeed.
        id = R.id.marketList;
        RecyclerView marketList = ViewFinder.findChildViewById(rootView, id);
        if (marketList == null) {
            return missing(rootView, id);
        }
        id = R.id.rateList;
        RecyclerView rateList = ViewFinder.findChildViewById(rootView, id);
        if (rateList == null) {
            return missing(rootView, id);
        }
        // Reached only after all six lookups succeed; a root of another type throws
        // ClassCastException here rather than a missing-id report.
        return new StarlineDashboardBinding((LinearLayout) rootView, walletHeader, swipeRefresh, progressBar, contentView, marketList, rateList);
    }

    private static StarlineDashboardBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if Checks.fail returns; bind then passes this null on to its caller.
        return null;
    }
}
