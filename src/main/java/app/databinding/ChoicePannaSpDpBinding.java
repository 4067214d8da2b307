/*
 * Holds the typed views of fragment_choice_panna_sp_dp: three digit fields, the points field,
 * three checkboxes, the session spinner and its row, and the add-bids button. Nothing here
 * inflates or looks up views; the public constructor only stores the references it is given. The
 * points, middle and right fields are also stored under the names other classes use for them.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_choice_panna_sp_dp. The fragment inflates fragment_choice_panna_sp_dp itself and
 * passes the views it looked up to the constructor.
 */
public final class ChoicePannaSpDpBinding implements ViewBinding {
    /**
     * Returned by getRoot; the caller decides which LinearLayout this is.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionAddBids;

    @NonNull
    public final LinearLayout actionGameSession;

    /**
     * Three separate checkboxes, and nothing here links them, so any rule between them is left to
     * the code that reads them.
     */
    @NonNull
    public final CheckBox cbDp;

    @NonNull
    public final CheckBox cbSp;

    @NonNull
    public final CheckBox cbTp;

    @NonNull
    public final TextInputEditText etLeftDigit;

    @NonNull
    public final TextInputEditText etMiddleDigit;

    @NonNull
    public final TextInputEditText etPoints;

    @NonNull
    public final TextInputEditText etRightDigit;

    @NonNull
    public final Spinner spinnerGameSession;

    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    @NonNull
    public final TextInputLayout textInputLayoutLeft;

    @NonNull
    public final TextInputLayout textInputLayoutMiddle;

    @NonNull
    public final TextInputLayout textInputLayoutRight;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /** The middle digit, as DigitInputWatcher names it (second box). */
    @NonNull
    public final TextInputEditText etSecondDigit;

    /** The right digit, as DigitInputWatcher names it (third box). */
    @NonNull
    public final TextInputEditText etThirdDigit;

    /** The points field, as DigitInputWatcher names it (fourth box). */
    @NonNull
    public final TextInputEditText etFourthDigit;

    /**
     * Fifteen parameters fill nineteen fields. The last four assignments copy references already
     * passed, so no extra views are needed.
     */
    public ChoicePannaSpDpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionAddBids, @NonNull LinearLayout actionGameSession, @NonNull CheckBox cbDp, @NonNull CheckBox cbSp, @NonNull CheckBox cbTp, @NonNull TextInputEditText etLeftDigit, @NonNull TextInputEditText etMiddleDigit, @NonNull TextInputEditText etPoints, @NonNull TextInputEditText etRightDigit, @NonNull Spinner spinnerGameSession, @NonNull TextInputLayout textInputLayoutBidPoints, @NonNull TextInputLayout textInputLayoutLeft, @NonNull TextInputLayout textInputLayoutMiddle, @NonNull TextInputLayout textInputLayoutRight) {
        this.rootView = rootView;
        this.actionAddBids = actionAddBids;
        this.actionGameSession = actionGameSession;
        this.cbDp = cbDp;
        this.cbSp = cbSp;
        this.cbTp = cbTp;
        this.etLeftDigit = etLeftDigit;
        this.etMiddleDigit = etMiddleDigit;
        this.etPoints = etPoints;
        this.etRightDigit = etRightDigit;
        this.spinnerGameSession = spinnerGameSession;
        this.textInputLayoutBidPoints = textInputLayoutBidPoints;
        this.textInputLayoutLeft = textInputLayoutLeft;
        this.textInputLayoutMiddle = textInputLayoutMiddle;
        this.textInputLayoutRight = textInputLayoutRight;
        // etPoints ends up under three names: etPoints, inputField and etFourthDigit. A focus
        // listener set through one name replaces any set through another, while text watchers
        // added through each name all stay on the one field.
        this.inputField = etPoints;
        // etMiddleDigit and etRightDigit are likewise one view each under two names.
        this.etSecondDigit = etMiddleDigit;
        this.etThirdDigit = etRightDigit;
        this.etFourthDigit = etPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
