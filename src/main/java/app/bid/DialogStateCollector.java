/*
 * Reacts to each UIState from a flow. Loading shows the shared progress dialog and disables the
 * app bar button. Success and Error close that dialog, re-enable the button and open a success or
 * error dialog with the state's message. Any other state only closes the progress dialog. The
 * progress dialog is held in the static ProgressDialogHelper.progressDialog, so every branch that
 * closes it also sets that field to null.
 */
package app.bid;

import app.binding.CustomAppBarBinding;
import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import android.app.Dialog;

import androidx.lifecycle.w0_2;

import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DialogStateCollector implements FlowCollector {

    public final CustomAppBarBinding binding;
    public final GameContainerActivity activity;

    public DialogStateCollector(CustomAppBarBinding customAppBarBinding, GameContainerActivity gameContainerActivity) {
        this.binding = customAppBarBinding;
        this.activity = gameContainerActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UIState state = (UIState) obj;
        CustomAppBarBinding customAppBarBinding = this.binding;
        // Each branch enables or disables this button. The final else branch does neither, so
        // after it the button keeps whatever state the last Loading, Success or Error left it in.
        MaterialButton button = (MaterialButton) customAppBarBinding.button;

        if (state instanceof UIState.Success) {
            try {

                Dialog alertDialog = ProgressDialogHelper.progressDialog;
                if (alertDialog != null) {
                    // Only a dialog still on screen is dismissed. One that is no longer showing is
                    // simply dropped when the finally block clears the field.
                    if (!alertDialog.isShowing()) {
                        alertDialog = null;
                    }
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }

            } finally {
                // Because this runs in finally, the static field is null after this branch whether
                // or not dismiss throws.
                ProgressDialogHelper.progressDialog = null;
            }
            button.setEnabled(true);

            // The activity's own dialog is dismissed before the success dialog is shown, so the
            // success dialog does not open on top of it.
            Dialog dialog = this.activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            String message = ((UIState.Success) state).getMessage();

            DialogHelper.showSuccessDialog(this.activity.getLoadingHelper(), message, new w0_2(4, this.activity));

        } else if (state instanceof UIState.Loading) {
            ProgressDialogHelper.show(this.activity, false, null);
            button.setEnabled(false);

        } else if (state instanceof UIState.Error) {
            try {
                Dialog alertDialog = ProgressDialogHelper.progressDialog;
                if (alertDialog != null) {
                    if (!alertDialog.isShowing()) {
                        alertDialog = null;
                    }
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            }
            finally {
                ProgressDialogHelper.progressDialog = null;
            }
            button.setEnabled(true);

            String message2 = ((UIState.Error) state).getMessage();

            // LazyInstanceFactory(28) only returns Unit when invoked, so the action passed here
            // does nothing beyond returning.
            DialogHelper.showErrorDialog(this.activity.getLoadingHelper(), message2, null, new LazyInstanceFactory(28), 253);

        } else {

            try {
                Dialog alertDialog = ProgressDialogHelper.progressDialog;
                if (alertDialog != null) {
                    if (!alertDialog.isShowing()) {
                        alertDialog = null;
                    }
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            }
            finally {
                ProgressDialogHelper.progressDialog = null;
            }
        }
        return Unit.INSTANCE;
    }
}
