/*
 * Holds the views of the add-fund layout, found once by id. inflate builds the layout without
 * letting the inflater attach it, adds it to the parent itself when asked, then calls bind, which
 * looks up six views in order and reports the first missing id through Checks.fail. Some views are
 * published under several field names that all point to the same object, so a listener or text set
 * through one alias shows through the others.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.components.RupeeAmountView;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_add_fund: app bar, balance, the amount field, the quick amounts and the add
 * button. The pieces of the screen name the amount field amountInput and etAmount, and the button
 * submitButton, addButton and btnAddFund; each group is one view.
 */
public final class AddFundBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomAppBar appBar;
    @NonNull
    public final RupeeAmountView balanceView;
    @NonNull
    public final TextInputLayout textInputLayoutAmount;
    @NonNull
    public final TextInputEditText amountInput;
    /**
     * Same object as amountInput; no separate view is looked up for it.
     */
    @NonNull
    public final TextInputEditText etAmount;
    @NonNull
    public final RecyclerView rvQuickAmounts;
    @NonNull
    public final MaterialButton submitButton;
    /**
     * addButton and btnAddFund both refer to the submitButton view, and no separate lookup is made
     * for either.
     */
    @NonNull
    public final MaterialButton addButton;
    @NonNull
    public final MaterialButton btnAddFund;

    /**
     * Seven views fill ten fields: the amount field and the button are copied into their aliases
     * below.
     */
    private AddFundBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull RupeeAmountView balanceView, @NonNull TextInputLayout textInputLayoutAmount, @NonNull TextInputEditText amountInput, @NonNull RecyclerView rvQuickAmounts, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.balanceView = balanceView;
        this.textInputLayoutAmount = textInputLayoutAmount;
        this.amountInput = amountInput;
        this.etAmount = amountInput;
        this.rvQuickAmounts = rvQuickAmounts;
        this.submitButton = submitButton;
        this.addButton = submitButton;
        this.btnAddFund = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
        if (attachToParent) {
            // A non-null parent is needed when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFundBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.balanceView;
        RupeeAmountView balanceView = ViewFinder.findChildViewById(rootView, id);
        if (balanceView == null) {
            return missing(rootView, id);
        }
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
        id = R.id.rvQuickAmounts;
        RecyclerView rvQuickAmounts = ViewFinder.findChildViewById(rootView, id);
        if (rvQuickAmounts == null) {
            return missing(rootView, id);
        }
        id = R.id.submitButton;
        // This is the only button lookup; its result also fills addButton and btnAddFund.
        MaterialButton submitButton = ViewFinder.findChildViewById(rootView, id);
        if (submitButton == null) {
            return missing(rootView, id);
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new AddFundBinding((LinearLayout) rootView, appBar, balanceView, textInputLayoutAmount, amountInput, rvQuickAmounts, submitButton);
    }

    private static AddFundBinding missing(View rootView, int id) {
        // The message carries the resource's full package:type/entry name in place of the raw id
        // number.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
