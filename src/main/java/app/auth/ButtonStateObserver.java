/*
 * Mirrors the state of the register-details submit request in the UI. Loading shows the shared
 * progress dialog and disables the submit button. Success and any unrecognised state only dismiss
 * that dialog. Error dismisses it, re-enables the button and shows the error message. The dialog
 * lives in the static field ProgressDialogHelper.progressDialog, which every branch except Loading
 * resets to null.
 */
package app.auth;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ButtonStateObserver implements FlowCollector {

    public final RegisterDetailsFragment fragment;

    public ButtonStateObserver(RegisterDetailsFragment registerDetailsFragment) {
        this.fragment = registerDetailsFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Each emitted value must be a UIState; any other type fails here with a
        // ClassCastException.
        UIState state = (UIState) value;
        RegisterDetailsFragment registerDetailsFragment = this.fragment;
        if (state instanceof UIState.Loading) {
            FragmentActivity requireActivity = registerDetailsFragment.requireActivity();
            ProgressDialogHelper.show(requireActivity, false, null);
            ((MaterialButton) registerDetailsFragment.binding.submitButton).setEnabled(false);
        } else if (state instanceof UIState.Success) {
            // Success dismisses the dialog but does not re-enable the submit button, so the button
            // stays disabled after a successful submit.
            try {
                Dialog dialog = ProgressDialogHelper.progressDialog;
                if (dialog != null) {
                    // The dialog is dismissed only while it is showing. The finally block clears
                    // the shared field even if dismiss throws, so the field never keeps a
                    // dismissed dialog.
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
        } else if (state instanceof UIState.Error) {
            // Error has the same dismissal as Success, plus re-enabling the button, so the user
            // can correct the form and submit again.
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
            ((MaterialButton) registerDetailsFragment.binding.submitButton).setEnabled(true);
            // The text shown is the message carried by the Error state. The null arguments and 509
            // are passed through unchanged.
            DialogHelper.showErrorDialog(registerDetailsFragment.getDialogManager(), ((UIState.Error) state).getMessage(), null, null, 509);
        } else {
            // Any state other than Loading, Success or Error only dismisses the dialog and leaves
            // the button as it was.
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
        // Nothing here suspends, so emit finishes at once and returns Unit.
        return Unit.INSTANCE;
    }
}
