package app.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_two_digit_panel. The fragment inflates fragment_two_digit_panel itself and
 * passes the views it looked up to the constructor.
 */
public final class FragmentTwoDigitPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionAddBids;

    @NonNull
    public final LinearLayout actionGameSession;

    @NonNull
    public final AutoCompleteTextView etBidDigit;

    @NonNull
    public final TextInputEditText etPoints;

    @NonNull
    public final Spinner spinnerGameSession;

    @NonNull
    public final TextInputLayout textInputLayoutBidDigit;

    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /** The points field, as JodiInputWatcher names it. */
    @NonNull
    public final TextInputEditText pointsInput;

    /** The digit field, as JodiInputWatcher names it. */
    @NonNull
    public final AutoCompleteTextView digitInput;

    /** The session spinner, as JodiFormBinder names it. */
    @NonNull
    public final Spinner sessionSpinner;

    /** The session row (shown for main markets only), as JodiFormBinder names it. */
    @NonNull
    public final LinearLayout progressBar;

    public FragmentTwoDigitPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionAddBids, @NonNull LinearLayout actionGameSession, @NonNull AutoCompleteTextView etBidDigit, @NonNull TextInputEditText etPoints, @NonNull Spinner spinnerGameSession, @NonNull TextInputLayout textInputLayoutBidDigit, @NonNull TextInputLayout textInputLayoutBidPoints) {
        this.rootView = rootView;
        this.actionAddBids = actionAddBids;
        this.actionGameSession = actionGameSession;
        this.etBidDigit = etBidDigit;
        this.etPoints = etPoints;
        this.spinnerGameSession = spinnerGameSession;
        this.textInputLayoutBidDigit = textInputLayoutBidDigit;
        this.textInputLayoutBidPoints = textInputLayoutBidPoints;
        this.inputField = etPoints;
        this.pointsInput = etPoints;
        this.digitInput = etBidDigit;
        this.sessionSpinner = spinnerGameSession;
        this.progressBar = actionGameSession;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
