/*
 * Single-argument callback with two actions. Code 0 takes a chosen amount, writes it into the
 * amount field after the prefix and enables the add button. Any other code clears the activity's
 * upiDialogShown flag.
 */
package app.addfund.support;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import bindings.AddFundBinding;

public final class AddFundValueCallback implements kotlin.jvm.functions.Function1 {

    public final int action;
    public final AddFundNewActivity activity;

    public AddFundValueCallback(AddFundNewActivity addFundNewActivity, int action) {
        this.action = action;
        this.activity = addFundNewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AddFundNewActivity addFundNewActivity = this.activity;
        switch (action) {
            case 0: {
                // Unboxing a null argument throws NullPointerException. For 500, the field then
                // reads the prefix followed by 500.
                int intValue = (Integer) obj;
                AddFundBinding binding = addFundNewActivity.binding;
                if (binding != null) {
                    ((TextInputEditText) binding.amountInput).setText(addFundNewActivity.amountPrefix + intValue);
                    // binding is read a second time before the button is enabled. Either read
                    // throws if the activity has not set binding yet.
                    AddFundBinding currentBinding = addFundNewActivity.binding;
                    if (currentBinding != null) {
                        ((MaterialButton) currentBinding.addButton).setEnabled(true);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            }
            default: {
                // The string argument is ignored. AddFundCollectorCoroutine code 1 passes this
                // callback to openPaymentLink, and it undoes the flag that was set before the link
                // opened.
                String it = (String) obj;
                int classInit = AddFundNewActivity.CLASS_INIT;
                addFundNewActivity.upiDialogShown = false;
                return unit;
            }
        }
    }
}
