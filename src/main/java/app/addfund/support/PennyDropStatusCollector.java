/*
 * Coroutine body that reacts to one penny-drop status UIState. Loading shows a progress dialog
 * with a callback. Success hides the dialog and, when the status is SUCCESS, shows a success
 * dialog. An error hides the dialog and shows an error dialog. create copies the instance with the
 * state in value, and invoke runs the copy's invokeSuspend straight away, so each state is handled
 * synchronously. The dialogs call back into the activity through AddFundActionCallback codes 8 and
 * 9.
 */
package app.addfund.support;

import android.app.Dialog;

import com.jalsaren.live.data.model.user_profile.PennyDropStatusResponse;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

public final class PennyDropStatusCollector extends rg.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddFundNewActivity activity;
    public Object value;

    public PennyDropStatusCollector(AddFundNewActivity addFundNewActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = addFundNewActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PennyDropStatusCollector pennyDropStatusCollector = new PennyDropStatusCollector(this.activity, continuation);
        pennyDropStatusCollector.value = obj;
        return pennyDropStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PennyDropStatusCollector pennyDropStatusCollector = (PennyDropStatusCollector) create((UIState) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pennyDropStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UIState state = (UIState) this.value;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean isLoading = state instanceof UIState.Loading;
        AddFundNewActivity addFundNewActivity = this.activity;
        if (isLoading) {
            // The true flag is paired with callback code 8, which cancels the bank view model's
            // paymentJob and sets referenceState to Idle.
            ProgressDialogHelper.show(addFundNewActivity, true, new AddFundActionCallback(addFundNewActivity, 8));
        } else if (state instanceof UIState.Success) {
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
                // The static reference is cleared in finally, so it is dropped even if dismiss
                // throws.
                ProgressDialogHelper.progressDialog = null;
            }
            PennyDropStatusResponse pennyDropStatusResponse = (PennyDropStatusResponse) ((UIState.Success) state).getData();
            // The status is compared ignoring case, so "success" also matches. Any other status,
            // or missing data, only hides the progress dialog.
            if (kotlin.text.StringsKt.equals(pennyDropStatusResponse != null ? pennyDropStatusResponse.getStatus() : null, "SUCCESS", true)) {
                DialogHelper dialogHelper = addFundNewActivity.getDialogHelper();
                String text = "Verification Successful";
                String message;
                // A message from the server replaces the default text when it is present.
                if (pennyDropStatusResponse != null && (message = pennyDropStatusResponse.getMessage()) != null) {
                    text = message;
                }
                // Code 9 reaches the default branch of AddFundActionCallback, which fetches the
                // penny-drop status again.
                DialogHelper.showSuccessDialog(dialogHelper, text, new AddFundActionCallback(addFundNewActivity, 9));
            }
        } else if (state instanceof UIState.Error) {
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
            String message = ((UIState.Error) state).getMessage();
            if (message == null) {
                // A null error message falls back to "Verification Failed". This call passes null
                // where the other error dialogs pass a callback.
                message = "Verification Failed";
            }
            DialogHelper.showErrorDialog$default(dialogHelper, message, null, null, 509);
        } else {
            // Any other state only hides the progress dialog.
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
        return kotlin.Unit.INSTANCE;
    }
}
