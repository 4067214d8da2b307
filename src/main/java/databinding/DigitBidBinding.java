/*
 * Holds typed references to the views of one bid form that the caller has already inflated and
 * looked up; the public constructor only stores them, with no id lookup or null check of its own.
 * getRoot returns the root given to the constructor. inputField is a second name for the etPoints
 * view, so both fields point to one object and a change made through either is seen through the
 * other.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_digit_based_jodi. The fragment inflates fragment_digit_based_jodi itself and
 * passes the views it looked up to the constructor.
 */
public final class DigitBidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionAddBids;

    @NonNull
    public final LinearLayout actionGameSession;

    @NonNull
    public final TextInputEditText etLeftDigit;

    @NonNull
    public final TextInputEditText etPoints;

    @NonNull
    public final TextInputEditText etRightDigit;

    @NonNull
    public final Spinner spinnerGameSession;

    @NonNull
    public final TextInputLayout textInputLayoutBidDigit;

    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    @NonNull
    public final TextInputLayout textInputLayoutLeft;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /**
     * Arguments are stored as given. Three parameters share the TextInputEditText type, so passing
     * them in the wrong order still compiles and runs, with the fields bound to the wrong views.
     */
    public DigitBidBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionAddBids, @NonNull LinearLayout actionGameSession, @NonNull TextInputEditText etLeftDigit, @NonNull TextInputEditText etPoints, @NonNull TextInputEditText etRightDigit, @NonNull Spinner spinnerGameSession, @NonNull TextInputLayout textInputLayoutBidDigit, @NonNull TextInputLayout textInputLayoutBidPoints, @NonNull TextInputLayout textInputLayoutLeft) {
        this.rootView = rootView;
        this.actionAddBids = actionAddBids;
        this.actionGameSession = actionGameSession;
        this.etLeftDigit = etLeftDigit;
        this.etPoints = etPoints;
        this.etRightDigit = etRightDigit;
        this.spinnerGameSession = spinnerGameSession;
        this.textInputLayoutBidDigit = textInputLayoutBidDigit;
        this.textInputLayoutBidPoints = textInputLayoutBidPoints;
        this.textInputLayoutLeft = textInputLayoutLeft;
        // Set from etPoints rather than from an argument of its own, so it can never refer to a
        // different view than etPoints.
        this.inputField = etPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
