package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for fragment_bid_entry, the layout of the one-number games (All In One, Single Pana, Double Pana, SP Motor, DP Motor, Panel Group): session, the number (digit, pana or motor), points and the add button. Each game's files name the number field after what the game enters there.
 */
public final class FragmentBidBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final LinearLayout sessionLayout;

    @NonNull
    public final Spinner sessionSpinner;

    @NonNull
    public final AutoCompleteTextView digitsInput;

    @NonNull
    public final TextInputLayout digitsLayout;

    @NonNull
    public final TextInputEditText pointsInput;

    @NonNull
    public final TextInputLayout pointsLayout;

    @NonNull
    public final MaterialButton submitButton;

    /** The session spinner, as PanaBidFragment names it. */
    @NonNull
    public final Spinner spinnerGameSession;

    /** The number field of the pana games. */
    @NonNull
    public final AutoCompleteTextView panaInput;

    /** The number field of the motor games. */
    @NonNull
    public final AutoCompleteTextView motorInput;

    /** The number field, as PanaBidFragment names it. */
    @NonNull
    public final AutoCompleteTextView etBidDigit;

    /** The number field's layout of the pana games. */
    @NonNull
    public final TextInputLayout panaLayout;

    /** The number field's layout, as BidFragment2 names it. */
    @NonNull
    public final TextInputLayout panaTextField;

    /** The number field's layout of the motor games. */
    @NonNull
    public final TextInputLayout motorInputLayout;

    /** The number field's layout, as PanaBidFragment names it. */
    @NonNull
    public final TextInputLayout textInputLayoutBidDigit;

    /** The points field, as PanaBidFragment names it. */
    @NonNull
    public final TextInputEditText etPoints;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /** The points layout, as BidFragment2 names it. */
    @NonNull
    public final TextInputLayout pointTextField;

    /** The points layout, as BidFragment3 names it. */
    @NonNull
    public final TextInputLayout pointsInputLayout;

    /** The points layout, as PanaBidFragment names it. */
    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    /** The add button, as PanaBidFragment names it. */
    @NonNull
    public final MaterialButton actionAddBids;

    /** The session spinner, as ChoicePanelBinder names it. */
    @NonNull
    public final Spinner spinner;

    /** The session row (shown for main markets only), as BidViewBinder names it. */
    @NonNull
    public final LinearLayout container;

    /** The session row (shown for main markets only), as the session binders name it. */
    @NonNull
    public final LinearLayout progressBar;

    /** The session row (shown for main markets only), as FormFieldBinder names it. */
    @NonNull
    public final LinearLayout loadingView;

    private FragmentBidBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull MaterialTextView headerText, @NonNull LinearLayout sessionLayout, @NonNull Spinner sessionSpinner, @NonNull AutoCompleteTextView digitsInput, @NonNull TextInputLayout digitsLayout, @NonNull TextInputEditText pointsInput, @NonNull TextInputLayout pointsLayout, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.root = root;
        this.headerText = headerText;
        this.sessionLayout = sessionLayout;
        this.sessionSpinner = sessionSpinner;
        this.digitsInput = digitsInput;
        this.digitsLayout = digitsLayout;
        this.pointsInput = pointsInput;
        this.pointsLayout = pointsLayout;
        this.submitButton = submitButton;
        this.spinnerGameSession = sessionSpinner;
        this.panaInput = digitsInput;
        this.motorInput = digitsInput;
        this.etBidDigit = digitsInput;
        this.panaLayout = digitsLayout;
        this.panaTextField = digitsLayout;
        this.motorInputLayout = digitsLayout;
        this.textInputLayoutBidDigit = digitsLayout;
        this.etPoints = pointsInput;
        this.inputField = pointsInput;
        this.pointTextField = pointsLayout;
        this.pointsInputLayout = pointsLayout;
        this.textInputLayoutBidPoints = pointsLayout;
        this.actionAddBids = submitButton;
        this.spinner = sessionSpinner;
        this.container = sessionLayout;
        this.progressBar = sessionLayout;
        this.loadingView = sessionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBidBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static FragmentBidBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentBidBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bid_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBidBinding2 bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.tvLabelGameType;
        MaterialTextView headerText = ViewFinder.findChildViewById(rootView, id);
        if (headerText == null) {
            return missing(rootView, id);
        }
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
        id = R.id.etBidDigit;
        AutoCompleteTextView digitsInput = ViewFinder.findChildViewById(rootView, id);
        if (digitsInput == null) {
            return missing(rootView, id);
        }
        id = R.id.textInputLayoutBidDigit;
        TextInputLayout digitsLayout = ViewFinder.findChildViewById(rootView, id);
        if (digitsLayout == null) {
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
        id = R.id.actionAddBids;
        MaterialButton submitButton = ViewFinder.findChildViewById(rootView, id);
        if (submitButton == null) {
            return missing(rootView, id);
        }
        return new FragmentBidBinding2((LinearLayout) rootView, (LinearLayout) rootView, headerText, sessionLayout, sessionSpinner, digitsInput, digitsLayout, pointsInput, pointsLayout, submitButton);
    }

    private static FragmentBidBinding2 missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
