/*
 * Holds the views of the full sangam bid form: an open pana field and a close pana field, each in
 * its own input layout, one points field with its layout, the session spinner and row, and the add
 * button. Nothing is inflated or looked up here; the caller passes every view, the root included,
 * to the constructor.
 */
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
 * Binding for fragment_full_sangam_fragment. The fragment inflates fragment_full_sangam_fragment itself and
 * passes the views it looked up to the constructor.
 */
public final class FullSangamBinding implements ViewBinding {
    /**
     * Reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton actionAddBids;

    @NonNull
    public final LinearLayout actionGameSession;

    /**
     * The close pana field, wrapped by textInputLayoutetClosePana.
     */
    @NonNull
    public final AutoCompleteTextView etClosePana;

    /**
     * The open pana field, wrapped by textInputLayoutetOpenPana.
     */
    @NonNull
    public final AutoCompleteTextView etOpenPana;

    @NonNull
    public final TextInputEditText etPoints;

    @NonNull
    public final Spinner spinnerGameSession;

    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    @NonNull
    public final TextInputLayout textInputLayoutetClosePana;

    @NonNull
    public final TextInputLayout textInputLayoutetOpenPana;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText inputField;

    /**
     * Stores the views as given, with no lookup or check, so every view must come from the same
     * inflated fragment_full_sangam_fragment.
     */
    public FullSangamBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionAddBids, @NonNull LinearLayout actionGameSession, @NonNull AutoCompleteTextView etClosePana, @NonNull AutoCompleteTextView etOpenPana, @NonNull TextInputEditText etPoints, @NonNull Spinner spinnerGameSession, @NonNull TextInputLayout textInputLayoutBidPoints, @NonNull TextInputLayout textInputLayoutetClosePana, @NonNull TextInputLayout textInputLayoutetOpenPana) {
        this.rootView = rootView;
        this.actionAddBids = actionAddBids;
        this.actionGameSession = actionGameSession;
        this.etClosePana = etClosePana;
        this.etOpenPana = etOpenPana;
        this.etPoints = etPoints;
        this.spinnerGameSession = spinnerGameSession;
        this.textInputLayoutBidPoints = textInputLayoutBidPoints;
        this.textInputLayoutetClosePana = textInputLayoutetClosePana;
        this.textInputLayoutetOpenPana = textInputLayoutetOpenPana;
        // inputField and etPoints are the same object, so a listener or text set through either
        // one acts on the single points field.
        this.inputField = etPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the root the constructor received.
        return rootView;
    }
}
