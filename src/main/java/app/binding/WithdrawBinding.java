/*
 * Turns activity_withdraw_fund into typed views for the withdraw screen. The three-argument
 * inflate inflates without attaching, adds the root to the parent only when asked, and calls bind;
 * the one-argument form passes no parent. bind finds eleven ids under the root through ViewFinder
 * and stops at the first missing one, reporting it through missing. The constructor takes twelve
 * views and spreads them over fifteen fields, because the amount field and the button are each
 * stored under more than one name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.components.RupeeAmountView;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_withdraw_fund: app bar, balance, the default bank card, the amount field
 * and the withdraw button. The pieces of the screen name the amount field amountInput,
 * inputAmount and etAmount, and the button submitButton and btnWithdraw; each pair is one view.
 */
public final class WithdrawBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top view must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomAppBar appBar;
    @NonNull
    public final RupeeAmountView rupeeAmountView;
    @NonNull
    public final MaterialCardView cardBankDetails;
    @NonNull
    public final MaterialTextView txtBankLabel;
    @NonNull
    public final MaterialTextView txtBankName;
    @NonNull
    public final MaterialTextView txtAccountHolder;
    @NonNull
    public final MaterialTextView txtAccountNumber;
    @NonNull
    public final MaterialTextView txtIfscCode;
    @NonNull
    public final TextInputLayout textInputLayoutAmount;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final TextInputEditText inputAmount;
    @NonNull
    public final TextInputEditText etAmount;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialButton btnWithdraw;

    /**
     * Twelve parameters fill fifteen fields, because the alias fields get no argument of their
     * own.
     */
    private WithdrawBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull RupeeAmountView rupeeAmountView, @NonNull MaterialCardView cardBankDetails, @NonNull MaterialTextView txtBankLabel, @NonNull MaterialTextView txtBankName, @NonNull MaterialTextView txtAccountHolder, @NonNull MaterialTextView txtAccountNumber, @NonNull MaterialTextView txtIfscCode, @NonNull TextInputLayout textInputLayoutAmount, @NonNull TextInputEditText amountInput, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rupeeAmountView = rupeeAmountView;
        this.cardBankDetails = cardBankDetails;
        this.txtBankLabel = txtBankLabel;
        this.txtBankName = txtBankName;
        this.txtAccountHolder = txtAccountHolder;
        this.txtAccountNumber = txtAccountNumber;
        this.txtIfscCode = txtIfscCode;
        this.textInputLayoutAmount = textInputLayoutAmount;
        this.amountInput = amountInput;
        // All three names hold one reference, so text or an error set through any of them lands on
        // the one field. A listener setter such as setOnClickListener keeps only the last listener
        // set, whichever name was used.
        this.inputAmount = amountInput;
        this.etAmount = amountInput;
        this.submitButton = submitButton;
        // btnWithdraw is submitButton, so a click listener set through either name replaces one
        // set through the other.
        this.btnWithdraw = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater call never attaches. attachToParent true needs a non-null parent, since
        // parent.addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        // id is reassigned before each lookup so that missing reports the id that failed.
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.rupeeAmountView;
        RupeeAmountView rupeeAmountView = ViewFinder.findChildViewById(rootView, id);
        if (rupeeAmountView == null) {
            return missing(rootView, id);
        }
        id = R.id.cardBankDetails;
        MaterialCardView cardBankDetails = ViewFinder.findChildViewById(rootView, id);
        if (cardBankDetails == null) {
            return missing(rootView, id);
        }
        id = R.id.txtBankLabel;
        MaterialTextView txtBankLabel = ViewFinder.findChildViewById(rootView, id);
        if (txtBankLabel == null) {
            return missing(rootView, id);
        }
        id = R.id.txtBankName;
        MaterialTextView txtBankName = ViewFinder.findChildViewById(rootView, id);
        if (txtBankName == null) {
            return missing(rootView, id);
        }
        id = R.id.txtAccountHolder;
        MaterialTextView txtAccountHolder = ViewFinder.findChildViewById(rootView, id);
        if (txtAccountHolder == null) {
            return missing(rootView, id);
        }
        id = R.id.txtAccountNumber;
        MaterialTextView txtAccountNumber = ViewFinder.findChildViewById(rootView, id);
        if (txtAccountNumber == null) {
            return missing(rootView, id);
        }
        id = R.id.txtIfscCode;
        MaterialTextView txtIfscCode = ViewFinder.findChildViewById(rootView, id);
        if (txtIfscCode == null) {
            return missing(rootView, id);
        }
        // The wrapper around the amount field is looked up apart from the field inside it, and
        // both must exist.
        id = R.id.textInputLayoutAmount;
        TextInputLayout textInputLayoutAmount = ViewFinder.findChildViewById(rootView, id);
        if (textInputLayoutAmount == null) {
            return missing(rootView, id);
        }
        id = R.id.amountInput;
        TextInputEditText amountInput = ViewFinder.findChildViewById(rootView, id);
        if (amountInput == null) {
            return missing(rootView, id);
        }
        id = R.id.submitButton;
        MaterialButton submitButton = ViewFinder.findChildViewById(rootView, id);
        if (submitButton == null) {
            return missing(rootView, id);
        }
        // Reached only when all eleven lookups found their view.
        return new WithdrawBinding((LinearLayout) rootView, appBar, rupeeAmountView, cardBankDetails, txtBankLabel, txtBankName, txtAccountHolder, txtAccountNumber, txtIfscCode, textInputLayoutAmount, amountInput, submitButton);
    }

    private static WithdrawBinding missing(View rootView, int id) {
        // The message carries getResourceName's full package:type/entry name.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
