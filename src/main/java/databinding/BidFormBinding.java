package databinding;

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
import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for fragment_half_sangam, the layout of both Half Sangam games: A (open pana, close digit; app.bid.ui.BidFragment) and B (open digit, close pana; PlaceBidFragment). The first pair of fields is the open side, the second the close side; each game's files name them after what the game enters there.
 */
public final class BidFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayout actionGameSession;

    @NonNull
    public final Spinner sessionSpinner;

    @NonNull
    public final LinearLayout openPanaContainer;

    @NonNull
    public final AutoCompleteTextView openPanaInput;

    @NonNull
    public final TextInputLayout openPanaLayout;

    @NonNull
    public final LinearLayout openDigitContainer;

    @NonNull
    public final AutoCompleteTextView closeDigitInput;

    @NonNull
    public final TextInputLayout closeDigitLayout;

    @NonNull
    public final TextInputEditText pointsInput;

    @NonNull
    public final TextInputLayout pointsLayout;

    /** The session spinner, as HalfSangamBindingUpdater names it. */
    @NonNull
    public final Spinner spinnerGameSession;

    /** The open input, as the Half Sangam A watchers name it. */
    @NonNull
    public final AutoCompleteTextView etOpenPana;

    /** The close input, as the Half Sangam A watchers name it. */
    @NonNull
    public final AutoCompleteTextView etClosePana;

    /** The points field, as the Half Sangam A watchers name it. */
    @NonNull
    public final TextInputEditText etPoints;

    /** The open input of Half Sangam B (the open digit). */
    @NonNull
    public final AutoCompleteTextView openDigitInput;

    /** The open input's layout of Half Sangam B. */
    @NonNull
    public final TextInputLayout openDigitLayout;

    /** The close input of Half Sangam B (the close pana). */
    @NonNull
    public final AutoCompleteTextView closePanaInput;

    /** The close input's layout of Half Sangam B. */
    @NonNull
    public final TextInputLayout closePanaLayout;

    /** The open row, as PlaceBidFragment names it. */
    @NonNull
    public final LinearLayout primaryGroup;

    /** The close row, as PlaceBidFragment names it. */
    @NonNull
    public final LinearLayout secondaryGroup;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /** The session row, as BidAdapterUpdater names it. */
    @NonNull
    public final LinearLayout sessionRow;

    private BidFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull MaterialButton submitButton, @NonNull LinearLayout actionGameSession, @NonNull Spinner sessionSpinner, @NonNull LinearLayout openPanaContainer, @NonNull AutoCompleteTextView openPanaInput, @NonNull TextInputLayout openPanaLayout, @NonNull LinearLayout openDigitContainer, @NonNull AutoCompleteTextView closeDigitInput, @NonNull TextInputLayout closeDigitLayout, @NonNull TextInputEditText pointsInput, @NonNull TextInputLayout pointsLayout) {
        this.rootView = rootView;
        this.root = root;
        this.submitButton = submitButton;
        this.actionGameSession = actionGameSession;
        this.sessionSpinner = sessionSpinner;
        this.openPanaContainer = openPanaContainer;
        this.openPanaInput = openPanaInput;
        this.openPanaLayout = openPanaLayout;
        this.openDigitContainer = openDigitContainer;
        this.closeDigitInput = closeDigitInput;
        this.closeDigitLayout = closeDigitLayout;
        this.pointsInput = pointsInput;
        this.pointsLayout = pointsLayout;
        this.spinnerGameSession = sessionSpinner;
        this.etOpenPana = openPanaInput;
        this.etClosePana = closeDigitInput;
        this.etPoints = pointsInput;
        this.openDigitInput = openPanaInput;
        this.openDigitLayout = openPanaLayout;
        this.closePanaInput = closeDigitInput;
        this.closePanaLayout = closeDigitLayout;
        this.primaryGroup = openPanaContainer;
        this.secondaryGroup = openDigitContainer;
        this.inputField = pointsInput;
        this.sessionRow = actionGameSession;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BidFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into the parent's layout params without attaching, as a fragment's onCreateView does. */
    @NonNull
    public static BidFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static BidFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_half_sangam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BidFormBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.actionAddBids;
        MaterialButton submitButton = ViewFinder.findChildViewById(rootView, id);
        if (submitButton == null) {
            return missing(rootView, id);
        }
        id = R.id.actionGameSession;
        LinearLayout actionGameSession = ViewFinder.findChildViewById(rootView, id);
        if (actionGameSession == null) {
            return missing(rootView, id);
        }
        id = R.id.spinnerGameSession;
        Spinner sessionSpinner = ViewFinder.findChildViewById(rootView, id);
        if (sessionSpinner == null) {
            return missing(rootView, id);
        }
        id = R.id.openContainer;
        LinearLayout openPanaContainer = ViewFinder.findChildViewById(rootView, id);
        if (openPanaContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.etOpenInput;
        AutoCompleteTextView openPanaInput = ViewFinder.findChildViewById(rootView, id);
        if (openPanaInput == null) {
            return missing(rootView, id);
        }
        id = R.id.textInputLayoutOpen;
        TextInputLayout openPanaLayout = ViewFinder.findChildViewById(rootView, id);
        if (openPanaLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.closeContainer;
        LinearLayout openDigitContainer = ViewFinder.findChildViewById(rootView, id);
        if (openDigitContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.etCloseInput;
        AutoCompleteTextView closeDigitInput = ViewFinder.findChildViewById(rootView, id);
        if (closeDigitInput == null) {
            return missing(rootView, id);
        }
        id = R.id.textInputLayoutClose;
        TextInputLayout closeDigitLayout = ViewFinder.findChildViewById(rootView, id);
        if (closeDigitLayout == null) {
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
        return new BidFormBinding((LinearLayout) rootView, (LinearLayout) rootView, submitButton, actionGameSession, sessionSpinner, openPanaContainer, openPanaInput, openPanaLayout, openDigitContainer, closeDigitInput, closeDigitLayout, pointsInput, pointsLayout);
    }

    private static BidFormBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
