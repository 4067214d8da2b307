/*
 * Holds the views of the sp/dp/tp bid form: three check boxes, a text view for the picked digits,
 * a points field with its layout, a second input layout, the session spinner and row, and the add
 * button. Nothing is inflated or looked up here; the caller supplies every view, including the
 * root.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_sp_dp_tp. The fragment inflates fragment_sp_dp_tp itself and
 * passes the views it looked up to the constructor.
 */
public final class FragmentSpDpTpBinding implements ViewBinding {
    /**
     * Reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionAddBids;

    @NonNull
    public final LinearLayout actionGameSession;

    @NonNull
    public final CheckBox cbDp;

    @NonNull
    public final CheckBox cbSp;

    @NonNull
    public final CheckBox cbTp;

    @NonNull
    public final TextInputEditText etPoints;

    /**
     * A text view rather than an edit field, so the digits are shown here, not typed.
     */
    @NonNull
    public final MaterialTextView selectedDigitsTv;

    @NonNull
    public final Spinner spinnerGameSession;

    /**
     * A TextInputLayout with no matching edit field among these views.
     */
    @NonNull
    public final TextInputLayout textInputLayoutBidDigit;

    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    /** The points field that gets focus after the digits are picked, as the digit sheet names it. */
    @NonNull
    public final TextInputEditText digitInput;

    /**
     * Stores the views as given, with no lookup or check, so the caller must pass views taken from
     * one inflated fragment_sp_dp_tp.
     */
    public FragmentSpDpTpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionAddBids, @NonNull LinearLayout actionGameSession, @NonNull CheckBox cbDp, @NonNull CheckBox cbSp, @NonNull CheckBox cbTp, @NonNull TextInputEditText etPoints, @NonNull MaterialTextView selectedDigitsTv, @NonNull Spinner spinnerGameSession, @NonNull TextInputLayout textInputLayoutBidDigit, @NonNull TextInputLayout textInputLayoutBidPoints) {
        this.rootView = rootView;
        this.actionAddBids = actionAddBids;
        this.actionGameSession = actionGameSession;
        this.cbDp = cbDp;
        this.cbSp = cbSp;
        this.cbTp = cbTp;
        this.etPoints = etPoints;
        this.selectedDigitsTv = selectedDigitsTv;
        this.spinnerGameSession = spinnerGameSession;
        this.textInputLayoutBidDigit = textInputLayoutBidDigit;
        this.textInputLayoutBidPoints = textInputLayoutBidPoints;
        // digitInput is the same object as etPoints, not a second view, so text or focus set
        // through either one shows on both.
        this.digitInput = etPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the root the constructor received.
        return rootView;
    }
}
