/*
 * Holds typed references to the views of one bid form with odd and even check boxes, filled in by
 * a caller that has already inflated and looked them up; the public constructor only stores them.
 * root is the same view as rootView, and pointsInput is the same object as etPoints, so the eight
 * arguments fill ten fields.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_odd_even. The fragment inflates fragment_odd_even itself and
 * passes the views it looked up to the constructor.
 */
public final class FragmentBidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The layout root. */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionAddBids;

    @NonNull
    public final LinearLayout actionGameSession;

    @NonNull
    public final CheckBox cbEvenDigits;

    @NonNull
    public final CheckBox cbOddDigits;

    @NonNull
    public final TextInputEditText etPoints;

    @NonNull
    public final Spinner spinnerGameSession;

    @NonNull
    public final TextInputLayout textInputLayoutBidPoints;

    /** The points field, as FocusChangeListener names it. */
    @NonNull
    public final TextInputEditText pointsInput;

    /**
     * The two CheckBox arguments come even first, then odd; nothing checks them, so swapping them
     * at a call site silently swaps the fields.
     */
    public FragmentBidBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionAddBids, @NonNull LinearLayout actionGameSession, @NonNull CheckBox cbEvenDigits, @NonNull CheckBox cbOddDigits, @NonNull TextInputEditText etPoints, @NonNull Spinner spinnerGameSession, @NonNull TextInputLayout textInputLayoutBidPoints) {
        this.rootView = rootView;
        // Copied from rootView, so the public root and the view returned by getRoot cannot differ.
        this.root = rootView;
        this.actionAddBids = actionAddBids;
        this.actionGameSession = actionGameSession;
        this.cbEvenDigits = cbEvenDigits;
        this.cbOddDigits = cbOddDigits;
        this.etPoints = etPoints;
        this.spinnerGameSession = spinnerGameSession;
        this.textInputLayoutBidPoints = textInputLayoutBidPoints;
        this.pointsInput = etPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
