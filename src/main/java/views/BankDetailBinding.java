/*
 * Binds the bank-detail screen's views. inflate builds the layout's view tree, adds it to a parent
 * when asked, and hands it to bind. bind looks up each required child by id and wraps them, with
 * the root ScrollView, in one binding. Callers read the public view fields, and getRoot gives the
 * ScrollView to set as content or add to a container. bind stops at the first id it cannot find
 * and passes it to missing, which reports the id's resource name through Checks.fail and yields
 * null.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.components.CustomAppBar;

import f2.Checks;
import r2.ViewFinder;

/**
 * Binding for activity_bank_detail: the account fields, the IFSC field with the bank and branch
 * it looks up, and the submit button. The pieces of the screen name the bank and branch views
 * bankName/tvBankName and branchName/tvBranchName, and the submit button btnSubmit and root
 * (R8 kept it as the binding's first field); each pair is one view.
 */
public final class BankDetailBinding implements ViewBinding {
    /**
     * The layout's top view, cast from the inflated root in bind; the cast throws a
     * ClassCastException if the layout's root is not a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final CustomAppBar appBar;
    @NonNull
    public final TextInputEditText accountHolderName;
    @NonNull
    public final TextInputEditText accountNumber;
    @NonNull
    public final TextInputEditText confirmAccountNumber;
    @NonNull
    public final TextInputEditText ifscCode;
    @NonNull
    public final MaterialTextView bankName;
    @NonNull
    public final MaterialTextView tvBankName;
    @NonNull
    public final MaterialTextView branchName;
    @NonNull
    public final MaterialTextView tvBranchName;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final MaterialButton root;

    /**
     * Private, so an instance comes only from bind, after all eight lookups have found their
     * views; none of the fields is then null.
     */
    private BankDetailBinding(@NonNull ScrollView rootView, @NonNull CustomAppBar appBar, @NonNull TextInputEditText accountHolderName, @NonNull TextInputEditText accountNumber, @NonNull TextInputEditText confirmAccountNumber, @NonNull TextInputEditText ifscCode, @NonNull MaterialTextView bankName, @NonNull MaterialTextView branchName, @NonNull MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.accountHolderName = accountHolderName;
        this.accountNumber = accountNumber;
        this.confirmAccountNumber = confirmAccountNumber;
        this.ifscCode = ifscCode;
        this.bankName = bankName;
        this.tvBankName = bankName;
        this.branchName = branchName;
        this.tvBranchName = branchName;
        this.btnSubmit = btnSubmit;
        this.root = btnSubmit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to apply to; the caller
     * attaches the returned root itself.
     */
    @NonNull
    public static BankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // addView then attaches it when asked, and bind always receives the ScrollView.
        View root = inflater.inflate(R.layout.activity_bank_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankDetailBinding bind(@NonNull View rootView) {
        // Each id is looked up in turn; the first one missing is reported by name.
        int id;
        id = R.id.appBar;
        CustomAppBar appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar == null) {
            return missing(rootView, id);
        }
        id = R.id.accountHolderName;
        TextInputEditText accountHolderName = ViewFinder.findChildViewById(rootView, id);
        if (accountHolderName == null) {
            return missing(rootView, id);
        }
        id = R.id.accountNumber;
        TextInputEditText accountNumber = ViewFinder.findChildViewById(rootView, id);
        if (accountNumber == null) {
            return missing(rootView, id);
        }
        id = R.id.confirmAccountNumber;
        TextInputEditText confirmAccountNumber = ViewFinder.findChildViewById(rootView, id);
        if (confirmAccountNumber == null) {
            return missing(rootView, id);
        }
        id = R.id.ifscCode;
        TextInputEditText ifscCode = ViewFinder.findChildViewById(rootView, id);
        if (ifscCode == null) {
            return missing(rootView, id);
        }
        id = R.id.bankName;
        MaterialTextView bankName = ViewFinder.findChildViewById(rootView, id);
        if (bankName == null) {
            return missing(rootView, id);
        }
        id = R.id.branchName;
        MaterialTextView branchName = ViewFinder.findChildViewById(rootView, id);
        if (branchName == null) {
            return missing(rootView, id);
        }
        id = R.id.btnSubmit;
        MaterialButton btnSubmit = ViewFinder.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return missing(rootView, id);
        }
        // Reached only when every lookup above succeeded, in the order the constructor takes the
        // views.
        return new BankDetailBinding((ScrollView) rootView, appBar, accountHolderName, accountNumber, confirmAccountNumber, ifscCode, bankName, branchName, btnSubmit);
    }

    /**
     * getResourceName gives the full name, of the form package:id/entry (e.g. ending in
     * id/ifscCode for R.id.ifscCode), so the message names the missing view; the null returned
     * here is what bind hands back.
     */
    private static BankDetailBinding missing(View rootView, int id) {
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
