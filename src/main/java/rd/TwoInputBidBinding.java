/*
 * Binds the Jodi Digit Bulk layout. inflate builds the tree from fragment_jodi_digit_bulk, and
 * bind finds the points field and then the jodi field by id, building the binding only when both
 * exist. A missing id goes by resource name to Checks.fail.
 */
package rd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cworld.live.R;
import com.google.android.material.textfield.TextInputEditText;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for fragment_jodi_digit_bulk (Jodi Digit Bulk): the points field first, then the jodi field that Done on the points field moves to.
 */
public final class TwoInputBidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * root is the same LinearLayout as rootView; it is reachable as a public field as well as
     * through getRoot.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * firstInput holds the points field (etPoints) and secondInput the jodi field (etBidDigit);
     * the names give their lookup order, not their content.
     */
    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    private TwoInputBidBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput) {
        this.rootView = rootView;
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoInputBidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static TwoInputBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TwoInputBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so params are already taken from parent; addView attaches
        // afterwards when asked.
        View root = inflater.inflate(R.layout.fragment_jodi_digit_bulk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoInputBidBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // etPoints is checked before etBidDigit, so if both are absent only etPoints is reported.
        id = R.id.etPoints;
        TextInputEditText firstInput = ViewFinder.findChildViewById(rootView, id);
        if (firstInput == null) {
            return missing(rootView, id);
        }
        id = R.id.etBidDigit;
        TextInputEditText secondInput = ViewFinder.findChildViewById(rootView, id);
        if (secondInput == null) {
            return missing(rootView, id);
        }
        // The one root is passed twice, filling rootView and root; a root that is not a
        // LinearLayout fails here with ClassCastException.
        return new TwoInputBidBinding((LinearLayout) rootView, (LinearLayout) rootView, firstInput, secondInput);
    }

    private static TwoInputBidBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if Checks.fail returns, in which case bind returns null.
        return null;
    }
}
