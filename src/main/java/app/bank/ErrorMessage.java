/*
 * Turns each ₹1 verification state into dialogs on the bank-details screen. Loading opens a
 * progress dialog, and every other state dismisses it before doing anything else. Success and
 * Error each fall back to a fixed text when no message is given.
 */
package app.bank;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import com.jalsaren.live.data.model.user_profile.PennyDropStatusResponse;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects the ₹1 verification status of BankDetailActivity (BankDetailCoroutine case 4), like
 * the add-fund screen's PennyDropStatusCollector: polling shows a progress dialog that cancels it,
 * a verified account closes the screen after the success dialog, and a failure is shown.
 */
public final class ErrorMessage implements Function2 {
    public final BankDetailActivity activity;

    public ErrorMessage(BankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UIState state = (UIState) value;
        if (state instanceof UIState.Loading) {
            // The true flag goes with a cancel callback, which stops the view model's paymentJob.
            // The null check covers the case where no job is held.
            ProgressDialogHelper.show(activity, true, () -> {
                BankDetailViewModel viewModel = activity.getViewModel();
                if (viewModel.paymentJob != null) {
                    viewModel.paymentJob.cancel(null);
                }
                return Unit.INSTANCE;
            });
        } else if (state instanceof UIState.Success) {
            ProgressDialogHelper.dismiss();
            PennyDropStatusResponse response = (PennyDropStatusResponse) ((UIState.Success) state).getData();
            // For example, a missing response, or a response with a null message, both show
            // "Verification Successful".
            String message = response != null && response.getMessage() != null ? response.getMessage() : "Verification Successful";
            // Kind 5 of BankActivityCallback finishes the activity, so the screen closes when the
            // success dialog calls back.
            DialogHelper.showSuccessDialog(activity.getDialogHelper(), message, new BankActivityCallback(activity, 5));
        } else if (state instanceof UIState.Error) {
            ProgressDialogHelper.dismiss();
            String message = ((UIState.Error) state).getMessage();
            DialogHelper.showErrorDialog$default(activity.getDialogHelper(), message != null ? message : "Verification Failed", null, null, 509);
        } else {
            // Idle or any other state only removes a progress dialog left over from Loading.
            ProgressDialogHelper.dismiss();
        }
        return Unit.INSTANCE;
    }
}
