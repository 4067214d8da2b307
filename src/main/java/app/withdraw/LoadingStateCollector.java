/*
 * Drives the withdraw screen's feedback from two flows, chosen by the action type passed in. For
 * type 0 it follows the request state: Loading shows the progress dialog, and every other state
 * closes it, while Success also clears the amount field and Success and Error re-enable the
 * withdraw button. For any other type it turns a payment result into a success or error dialog.
 * The progress dialog is shared through the static ProgressDialogHelper.progressDialog field.
 */
package app.withdraw;

import android.app.Dialog;

import app.binding.WithdrawBinding;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import app.errors.ErrorReporter;

import app.payment.PaymentError;
import app.payment.PaymentResult;
import app.payment.PaymentSuccess;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/** Action type 0 collects the withdraw request state, any other value collects the withdraw result. */
public final class LoadingStateCollector implements FlowCollector {
    /**
     * Fixed at construction; it decides which kind of object emit casts its argument to, so it
     * must match the flow the collector is attached to.
     */
    public final int actionType;
    public final WithdrawFundActivity activity;

    public LoadingStateCollector(WithdrawFundActivity withdrawFundActivity, int i) {
        this.actionType = i;
        this.activity = withdrawFundActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.actionType) {
            case 0:
                UIState uIState = (UIState) obj;
                boolean isLoading = uIState instanceof UIState.Loading;
                WithdrawFundActivity withdrawFundActivity = this.activity;
                if (isLoading) {
                    ProgressDialogHelper.show(withdrawFundActivity, false, null);
                } else if (uIState instanceof UIState.Success) {
                    // Dismisses only a dialog that is still showing. The finally block clears the
                    // shared static reference even if dismiss throws, so the next show starts from
                    // null.
                    try {
                        Dialog dialog = ProgressDialogHelper.progressDialog;
                        if (dialog != null) {
                            if (!dialog.isShowing()) {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } finally {
                        ProgressDialogHelper.progressDialog = null;
                    }
                    WithdrawBinding withdrawBinding = withdrawFundActivity.binding;
                    if (withdrawBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) withdrawBinding.inputAmount).setText("");
                    WithdrawBinding withdrawBinding2 = withdrawFundActivity.binding;
                    if (withdrawBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) withdrawBinding2.btnWithdraw).setEnabled(true);
                } else {
                    // On error the button is re-enabled but the amount is kept, so the user can
                    // retry without typing it again.
                    if (uIState instanceof UIState.Error) {
                        try {
                            Dialog dialog3 = ProgressDialogHelper.progressDialog;
                            if (dialog3 != null) {
                                Dialog shownDialog = dialog3.isShowing() ? dialog3 : null;
                                if (shownDialog != null) {
                                    shownDialog.dismiss();
                                }
                            }
                        } finally {
                            ProgressDialogHelper.progressDialog = null;
                        }
                        WithdrawBinding withdrawBinding3 = withdrawFundActivity.binding;
                        if (withdrawBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) withdrawBinding3.btnWithdraw).setEnabled(true);
                    } else {
                        // Any other state, such as Idle, only closes the progress dialog and
                        // leaves the input and button as they are.
                        try {
                            Dialog dialog4 = ProgressDialogHelper.progressDialog;
                            if (dialog4 != null) {
                                Dialog shownDialog = dialog4.isShowing() ? dialog4 : null;
                                if (shownDialog != null) {
                                    shownDialog.dismiss();
                                }
                            }
                        } finally {
                            ProgressDialogHelper.progressDialog = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                PaymentResult paymentResult = (PaymentResult) obj;
                boolean isSuccess = paymentResult instanceof PaymentSuccess;
                WithdrawFundActivity withdrawFundActivity2 = this.activity;
                if (isSuccess) {
                    // After the user confirms, WithdrawNavigationAction type 2 calls the view
                    // model's onWithdrawSuccess.
                    DialogHelper.showSuccessDialog(withdrawFundActivity2.getDialogHelper(), ((PaymentSuccess) paymentResult).message, new WithdrawNavigationAction(withdrawFundActivity2, 2));
                } else {
                    // A result that is neither PaymentSuccess nor PaymentError is reported through
                    // ErrorReporter, and emit returns null instead of Unit.
                    if (!(paymentResult instanceof PaymentError)) {
                        ErrorReporter.reportUnexpected();
                        return null;
                    }
                    DialogHelper.showErrorDialog$default(withdrawFundActivity2.getDialogHelper(), ((PaymentError) paymentResult).message, null, null, 509);
                }
                return Unit.INSTANCE;
        }
    }
}
