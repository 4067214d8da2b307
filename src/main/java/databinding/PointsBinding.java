package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_red_bracket. The fragment inflates fragment_red_bracket itself and
 * passes the views it looked up to the constructor.
 */
public final class PointsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton addBidsButton;

    @NonNull
    public final LinearLayout sessionLayout;

    @NonNull
    public final CheckBox cbBrackets;

    @NonNull
    public final AutoCompleteTextView etBidDigit;

    @NonNull
    public final TextInputEditText etPoints;

    @NonNull
    public final LinearLayout layoutBracket;

    @NonNull
    public final Spinner spinnerGameSession;

    @NonNull
    public final TextInputLayout textInputLayoutBidDigit;

    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /** The points field, as ToggleListener and DigitTextWatcher name it. */
    @NonNull
    public final TextInputEditText pointsInput;

    /** The bracket field, as ToggleListener and DigitTextWatcher name it. */
    @NonNull
    public final AutoCompleteTextView bracketInput;

    /** The bracket row, as ToggleListener names it. */
    @NonNull
    public final LinearLayout bracketLayout;

    /** The session spinner, as BidFragmentObserver names it. */
    @NonNull
    public final Spinner sessionSpinner;

    public PointsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addBidsButton, @NonNull LinearLayout sessionLayout, @NonNull CheckBox cbBrackets, @NonNull AutoCompleteTextView etBidDigit, @NonNull TextInputEditText etPoints, @NonNull LinearLayout layoutBracket, @NonNull Spinner spinnerGameSession, @NonNull TextInputLayout textInputLayoutBidDigit, @NonNull TextInputLayout textInputLayoutBidPoints) {
        this.rootView = rootView;
        this.addBidsButton = addBidsButton;
        this.sessionLayout = sessionLayout;
        this.cbBrackets = cbBrackets;
        this.etBidDigit = etBidDigit;
        this.etPoints = etPoints;
        this.layoutBracket = layoutBracket;
        this.spinnerGameSession = spinnerGameSession;
        this.textInputLayoutBidDigit = textInputLayoutBidDigit;
        this.textInputLayoutBidPoints = textInputLayoutBidPoints;
        this.inputField = etPoints;
        this.pointsInput = etPoints;
        this.bracketInput = etBidDigit;
        this.bracketLayout = layoutBracket;
        this.sessionSpinner = spinnerGameSession;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
