package databinding;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for fragment_bulk_bid, the layout of the bulk games (Single Digit Bulk, Single/Double/Triple Pana Bulk): session row, points, the grid of digits or panas and the action button.
 */
public final class BidFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout sessionGroup;

    @NonNull
    public final Spinner sessionSpinner;

    @NonNull
    public final TextInputEditText pointsInput;

    @NonNull
    public final TextInputLayout pointsLayout;

    @NonNull
    public final RecyclerView digitsList;

    @NonNull
    public final MaterialButton actionButton;

    /** The session spinner, as the pana bulk fragments name it. */
    @NonNull
    public final Spinner spinner;

    /** The points field, as the Triple Pana Bulk files name it. */
    @NonNull
    public final TextInputEditText amountInput;

    /** The points field, as the pana bulk fragments name it. */
    @NonNull
    public final TextInputEditText input;

    /** The points layout, as the Triple Pana Bulk files name it. */
    @NonNull
    public final TextInputLayout amountLayout;

    /** The points layout, as the pana bulk fragments name it. */
    @NonNull
    public final TextInputLayout inputLayout;

    /** The grid, as the pana bulk fragments name it. */
    @NonNull
    public final RecyclerView recycler;

    /** The session row (shown for main markets only), as BidViewUpdater names it. */
    @NonNull
    public final LinearLayout progress;

    /** The points layout, as MultiTextWatcher names it. */
    @NonNull
    public final TextInputLayout floatingPoints;

    private BidFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull LinearLayout sessionGroup, @NonNull Spinner sessionSpinner, @NonNull TextInputEditText pointsInput, @NonNull TextInputLayout pointsLayout, @NonNull RecyclerView digitsList, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.root = root;
        this.sessionGroup = sessionGroup;
        this.sessionSpinner = sessionSpinner;
        this.pointsInput = pointsInput;
        this.pointsLayout = pointsLayout;
        this.digitsList = digitsList;
        this.actionButton = actionButton;
        this.spinner = sessionSpinner;
        this.amountInput = pointsInput;
        this.input = pointsInput;
        this.amountLayout = pointsLayout;
        this.inputLayout = pointsLayout;
        this.recycler = digitsList;
        this.progress = sessionGroup;
        this.floatingPoints = pointsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static BidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static BidFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bulk_bid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BidFragmentBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.actionGameSession;
        LinearLayout sessionGroup = ViewFinder.findChildViewById(rootView, id);
        if (sessionGroup == null) {
            return missing(rootView, id);
        }
        id = R.id.spinnerGameSession;
        Spinner sessionSpinner = ViewFinder.findChildViewById(rootView, id);
        if (sessionSpinner == null) {
            return missing(rootView, id);
        }
        id = R.id.etPoints;
        TextInputEditText pointsInput = ViewFinder.findChildViewById(rootView, id);
        if (pointsInput == null) {
            return missing(rootView, id);
        }
        id = R.id.textInputLayoutBidPoints;
        TextInputLayout pointsLayout = ViewFinder.findChildViewById(rootView, id);
        if (pointsLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.rvDigits;
        RecyclerView digitsList = ViewFinder.findChildViewById(rootView, id);
        if (digitsList == null) {
            return missing(rootView, id);
        }
        id = R.id.actionButton;
        MaterialButton actionButton = ViewFinder.findChildViewById(rootView, id);
        if (actionButton == null) {
            return missing(rootView, id);
        }
        return new BidFragmentBinding((LinearLayout) rootView, (LinearLayout) rootView, sessionGroup, sessionSpinner, pointsInput, pointsLayout, digitsList, actionButton);
    }

    private static BidFragmentBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
