/*
 * Binds the Jackpot dashboard layout to typed fields. inflate builds the tree from
 * activity_jackpot_dashboard and hands the root to bind. bind looks up six children by id in a
 * fixed order and constructs the binding only when all of them are found. The first missing id
 * goes by resource name to Checks.fail, and the root must be a LinearLayout since bind casts it.
 */
package rd;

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
 * Binding for activity_jackpot_dashboard: wallet app bar, pull-to-refresh, loader and the content (Jackpot slots, Jackpot rates).
 */
public final class JackpotDashboardBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; swipeRefresh, content and the other views are
     * looked up beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView marketRecycler;

    @NonNull
    public final RecyclerView rateRecycler;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private JackpotDashboardBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar toolbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ProgressBar loader, @NonNull LinearLayout content, @NonNull RecyclerView marketRecycler, @NonNull RecyclerView rateRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.loader = loader;
        this.content = content;
        this.marketRecycler = marketRecycler;
        this.rateRecycler = rateRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JackpotDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static JackpotDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static JackpotDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so params come from parent when one is given. addView
        // attaches afterwards when asked, so both paths bind the same root.
        View root = inflater.inflate(R.layout.activity_jackpot_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JackpotDashboardBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // The order of these lookups decides which id is named when several are absent; with
        // swipeRefresh and rateRecycler both missing, only swipeRefresh is reported.
        id = R.id.toolbar;
        CustomAppBar toolbar = ViewFinder.findChildViewById(rootView, id);
        if (toolbar == null) {
            return missing(rootView, id);
        }
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewFinder.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            return missing(rootView, id);
        }
        id = R.id.loader;
        ProgressBar loader = ViewFinder.findChildViewById(rootView, id);
        if (loader == null) {
            return missing(rootView, id);
        }
        id = R.id.content;
        LinearLayout content = ViewFinder.findChildViewById(rootView, id);
        if (content == null) {
            return missing(rootView, id);
        }
        id = R.id.marketRecycler;
        RecyclerView marketRecycler = ViewFinder.findChildViewById(rootView, id);
        if (marketRecycler == null) {
            return missing(rootView, id);
        }
        id = R.id.rateRecycler;
        // This is the last check, so reaching the constructor means all six lookups returned a
        // view.
        RecyclerView rateRecycler = ViewFinder.findChildViewById(rootView, id);
        if (rateRecycler == null) {
            return missing(rootView, id);
        }
        // Throws ClassCastException here if the root is not a LinearLayout.
        return new JackpotDashboardBinding((LinearLayout) rootView, toolbar, swipeRefresh, loader, content, marketRecycler, rateRecycler);
    }

    private static JackpotDashboardBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if Checks.fail returns, in which case bind yields null.
        return null;
    }
}
