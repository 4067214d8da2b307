/*
 * Runs one of ten fixed actions on AddFundNewActivity when invoked, chosen by the code given at
 * construction. The dialogs and progress dialogs built elsewhere in this package pass it codes, so
 * one class serves all of their buttons. Each branch returns kotlin.Unit. The branches that touch
 * the add button throw the uninitialized-property exception through Intrinsics while the
 * activity's binding is still null.
 */
package app.addfund.support;

import android.content.Intent;

import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

import app.bank.BankDetailViewModel;
import bindings.AddFundBinding;

public final class AddFundActionCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector. Values 0 to 8 pick a case below, and any other value falls to the default
     * branch, such as the 9 passed by PennyDropStatusCollector.
     */
    public final int action;
    public final AddFundNewActivity activity;

    public AddFundActionCallback(AddFundNewActivity addFundNewActivity, int action) {
        this.action = action;
        this.activity = addFundNewActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AddFundNewActivity addFundNewActivity = this.activity;
        switch (action) {
            case 0: {
                AddFundBinding binding = addFundNewActivity.binding;
                if (binding != null) {
                    ((MaterialButton) binding.addButton).setEnabled(true);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            }
            case 1: {
                AddFundBinding binding = addFundNewActivity.binding;
                if (binding != null) {
                    ((MaterialButton) binding.addButton).setEnabled(true);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return unit;
            }
            case 2: {
                // forces class initialization
                int classInit = AddFundNewActivity.CLASS_INIT;
                addFundNewActivity.getBankViewModel().fetchBankList();
                return unit;
            }
            case 3: {
                // Code 3 comes from the "Add Bank Manual" welcome-bonus dialog. The extra is set
                // on the intent to BankDetailActivity, and the dialog is dismissed only after that
                // screen has been started.
                Intent intent = new Intent(addFundNewActivity, BankDetailActivity.class);
                intent.putExtra("is_from_bonus_nudge", true);
                addFundNewActivity.startActivity(intent);
                addFundNewActivity.getDialogHelper().dismissDialog();
                return unit;
            }
            case 4: {
                int classInit = AddFundNewActivity.CLASS_INIT;
                addFundNewActivity.refreshScreen();
                return unit;
            }
            case 5:
                // Codes 5 and 6 close the payment success and failure dialogs. The pending
                // transaction and the payment view model are both cleared before refreshScreen
                // runs.
                addFundNewActivity.pendingTransaction = null;
                addFundNewActivity.getPaymentViewModel().reset();
                addFundNewActivity.refreshScreen();
                return unit;
            case 6:
                addFundNewActivity.pendingTransaction = null;
                addFundNewActivity.getPaymentViewModel().reset();
                addFundNewActivity.refreshScreen();
                return unit;
            case 7:
                addFundNewActivity.finish();
                return unit;
            case 8: {
                int classInit = AddFundNewActivity.CLASS_INIT;
                BankDetailViewModel viewModel = addFundNewActivity.getBankViewModel();
                // Code 8 is the callback of the penny-drop progress dialog. It cancels a running
                // paymentJob if one exists, then puts referenceState back to Idle.
                kotlinx.coroutines.Job paymentJob = viewModel.paymentJob;
                if (paymentJob != null) {
                    paymentJob.cancel(null);
                }
                viewModel.referenceState.setValue(UIState.Idle.INSTANCE);
                return unit;
            }
            default: {
                int classInit = AddFundNewActivity.CLASS_INIT;
                // The default branch is reached with code 9 from the penny-drop success dialog. It
                // asks the bank view model for the penny-drop status again.
                addFundNewActivity.getBankViewModel().fetchPennyDropStatus();
                return unit;
            }
        }
    }
}
