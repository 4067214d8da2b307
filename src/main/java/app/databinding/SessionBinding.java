package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cworld.live.R;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for fragment_digit_grid, the layout of the grid games with one amount per row (Single Digit, Triple Pana, Jackpot): session row and the grid.
 */
public final class SessionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout sessionLayout;

    @NonNull
    public final Spinner sessionSpinner;

    @NonNull
    public final RecyclerView recyclerView;

    /** The session spinner, as BidSyncHandler names it. */
    @NonNull
    public final Spinner spinner;

    /** The session row (shown for main markets only), as ChoiceSpinnerBinder names it. */
    @NonNull
    public final LinearLayout progressBar;

    /** The grid, as BidListFragment names it. */
    @NonNull
    public final RecyclerView recycler;

    /** The session row (shown for main markets only), as DrataToCallback names it. */
    @NonNull
    public final LinearLayout loadingIndicator;

    private SessionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull LinearLayout sessionLayout, @NonNull Spinner sessionSpinner, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.root = root;
        this.sessionLayout = sessionLayout;
        this.sessionSpinner = sessionSpinner;
        this.recyclerView = recyclerView;
        this.spinner = sessionSpinner;
        this.progressBar = sessionLayout;
        this.recycler = recyclerView;
        this.loadingIndicator = sessionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static SessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_digit_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.actionGameSession;
        LinearLayout sessionLayout = ViewFinder.findChildViewById(rootView, id);
        if (sessionLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.spinnerGameSession;
        Spinner sessionSpinner = ViewFinder.findChildViewById(rootView, id);
        if (sessionSpinner == null) {
            return missing(rootView, id);
        }
        id = R.id.rvGameGrid;
        RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        return new SessionBinding((LinearLayout) rootView, (LinearLayout) rootView, sessionLayout, sessionSpinner, recyclerView);
    }

    private static SessionBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
