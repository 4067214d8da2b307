package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_jodi_digit. The fragment inflates fragment_jodi_digit itself and
 * passes the views it looked up to the constructor.
 */
public final class SingleDigitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayout sessionLayout;

    @NonNull
    public final AutoCompleteTextView digitInput;

    @NonNull
    public final TextInputEditText pointsInput;

    @NonNull
    public final Spinner sessionSpinner;

    @NonNull
    public final TextInputLayout digitLayout;

    @NonNull
    public final TextInputLayout pointsLayout;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /** The points field, as FragmentItemClickFocus names it. */
    @NonNull
    public final TextInputEditText etPoints;

    /** The session spinner, as JodiUiUpdater names it. */
    @NonNull
    public final Spinner spinnerGameSession;

    /** The session row, as JodiUiUpdater names it. */
    @NonNull
    public final LinearLayout actionGameSession;

    public SingleDigitBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton submitButton, @NonNull LinearLayout sessionLayout, @NonNull AutoCompleteTextView digitInput, @NonNull TextInputEditText pointsInput, @NonNull Spinner sessionSpinner, @NonNull TextInputLayout digitLayout, @NonNull TextInputLayout pointsLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.sessionLayout = sessionLayout;
        this.digitInput = digitInput;
        this.pointsInput = pointsInput;
        this.sessionSpinner = sessionSpinner;
        this.digitLayout = digitLayout;
        this.pointsLayout = pointsLayout;
        this.inputField = pointsInput;
        this.etPoints = pointsInput;
        this.spinnerGameSession = sessionSpinner;
        this.actionGameSession = sessionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
