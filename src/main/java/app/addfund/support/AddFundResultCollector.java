/*
 * Handles three kinds of values, chosen by action. Code 0 handles the payment gateway's response,
 * code 1 shows or hides the shared progress dialog from a UIState, and code 2 shows the final
 * payment status dialog for a PaymentResult. The dialogs it opens pass AddFundActionCallback codes
 * back to the activity, so closing them refreshes the screen, resets the payment or re-enables the
 * add button. Every progress-dialog dismissal here sets ProgressDialogHelper.progressDialog to
 * null.
 */
package app.addfund.support;

import android.app.Dialog;

import com.cworld.live.R;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import app.bid.LazyInstanceFactory;
import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;
import app.payment.GatewayError;
import app.payment.GatewayResponse;
import app.payment.GatewaySuccess;
import app.time.MappingFunction;

public final class AddFundResultCollector implements ph.e_2 {
    public final int action;
    public final AddFundNewActivity activity;

    public AddFundResultCollector(AddFundNewActivity addFundNewActivity, int action) {
        this.action = action;
        this.activity = addFundNewActivity;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        int action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AddFundNewActivity addFundNewActivity = this.activity;
        switch (action) {
            case 0: {
                GatewayResponse gatewayResponse = (GatewayResponse) obj;
                if (gatewayResponse instanceof GatewaySuccess) {
                    GatewaySuccess gatewaySuccess = (GatewaySuccess) gatewayResponse;
                    // The transaction is stored before the link is checked, so it is kept even
                    // when neither link can be used.
                    addFundNewActivity.pendingTransaction = gatewaySuccess.transaction;
                    String link = gatewaySuccess.link;
                    // A null or empty primary link falls back to fallbackLink. With link "" and
                    // fallbackLink null, the result is "" and nothing opens.
                    if (link == null || link.length() <= 0) {
                        link = gatewaySuccess.fallbackLink;
                    }
                    String paymentLink = link != null ? link : "";
                    if (paymentLink.length() != 0) {
                        UpiPaymentHelper.openPaymentLink(addFundNewActivity, paymentLink, addFundNewActivity.upiLauncher, new LazyInstanceFactory(addFundNewActivity, 27), new MappingFunction(addFundNewActivity));
                    }
                } else if (gatewayResponse instanceof GatewayError) {
                    GatewayError gatewayError = (GatewayError) gatewayResponse;
                    // Closing the gateway error dialog runs code 4, which calls refreshScreen.
                    DialogHelper.showErrorDialog$default(addFundNewActivity.getDialogHelper(), gatewayError.message, null, new AddFundActionCallback(addFundNewActivity, 4), 253);
                } else {
                    // A response of any other type is reported, and the method returns null
                    // instead of Unit.
                    kc.ErrorReporter.report();
                    return null;
                }
                return unit;
            }
            case 1: {
                UIState uiState = (UIState) obj;
                if (uiState instanceof UIState.Loading) {
                    // Loading shows the progress dialog with false and no callback, while the
                    // penny-drop flow passes true with callback code 8.
                    ProgressDialogHelper.show(addFundNewActivity, false, null);
                } else if ((uiState instanceof UIState.Success) || (uiState instanceof UIState.Error)) {
                    // dismiss the progress dialog if it is showing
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
                        // The static reference is cleared in finally, so it is dropped even if
                        // dismiss throws.
                        ProgressDialogHelper.progressDialog = null;
                    }
                } else {
                    // Any other state also hides the dialog, so only Loading leaves it on screen.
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
                }
                return unit;
            }
            default: {
                PaymentResult result = (PaymentResult) obj;
                if (result instanceof PaymentSuccessState) {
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
                    // The title and message come from the activity's string resources. getClass
                    // throws NullPointerException if either one is null.
                    DialogHelper dialogHelper = addFundNewActivity.getDialogHelper();
                    AddFundActionCallback successCallback = new AddFundActionCallback(addFundNewActivity, 5);
                    String message = dialogHelper.activity.getString(R.string.payment_successful);
                    message.getClass();
                    String title = dialogHelper.activity.getString(R.string.success);
                    title.getClass();
                    // Closing this dialog runs code 5, which clears the pending transaction,
                    // resets the payment view model and refreshes the screen. The flag passed here
                    // is false, while the failure dialog passes true.
                    dialogHelper.showPaymentStatusDialog(title, message, R.raw.new_success, false, successCallback);
                } else if ((result instanceof PaymentFailedResult) || (result instanceof PaymentErrorResult)) {
                    // Failed and error results share one dialog and code 6, which does the same
                    // reset as code 5.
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
                    DialogHelper dialogHelper = addFundNewActivity.getDialogHelper();
                    AddFundActionCallback failureCallback = new AddFundActionCallback(addFundNewActivity, 6);
                    String message = dialogHelper.activity.getString(R.string.payment_failed_please_try_again);
                    message.getClass();
                    String title = dialogHelper.activity.getString(R.string.failed);
                    title.getClass();
                    dialogHelper.showPaymentStatusDialog(title, message, R.raw.new_failure, true, failureCallback);
                } else if (result instanceof PaymentPendingResult) {
                    // Pending hides the progress dialog through ProgressDialogHelper.dismiss()
                    // instead of the inline dismissal used by the other branches.
                    ProgressDialogHelper.dismiss();
                    // The order is not settled yet: closing the dialog gives the add button back (code 0).
                    addFundNewActivity.getDialogHelper().showPaymentStatusDialog("Pending", "Payment Pending", R.raw.new_warning, true, new AddFundActionCallback(addFundNewActivity, 0));
                }
                // Other PaymentResult types, such as PaymentCancelledResult, fall through here and
                // show nothing.
                return unit;
            }
        }
    }
}
