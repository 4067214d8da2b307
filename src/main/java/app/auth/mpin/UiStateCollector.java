/*
 * Drives the MPIN registration screen from each UIState it receives. Loading shows the shared
 * progress dialog and disables the button held in binding.p. Success and Error dismiss that dialog
 * and enable the button again, and Error also opens an error dialog with the state's message. Any
 * other state only dismisses the dialog. The dialog lives in the static
 * ProgressDialogHelper.progressDialog, so whatever was shown last is what gets closed here.
 */
package app.auth.mpin;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin.RegisterMpinFragment;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class UiStateCollector implements FlowCollector {

    public final RegisterMpinFragment fragment;

    public UiStateCollector(RegisterMpinFragment registerMpinFragment) {
        this.fragment = registerMpinFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only UIState values.
        UIState uIState2 = (UIState) value;
        RegisterMpinFragment registerMpinFragment = this.fragment;
        if (uIState2 instanceof UIState.Loading) {
            FragmentActivity requireActivity = registerMpinFragment.requireActivity();
            ProgressDialogHelper.show(requireActivity, false, null);
            // The button stays disabled until a later Success or Error state re-enables it.
            t_2 binding = registerMpinFragment.binding;
            ((MaterialButton) binding.p).setEnabled(false);
        } else if (uIState2 instanceof UIState.Success) {
            // Dismiss the progress dialog if it is still showing
            try {
                // The dialog is dismissed only if it is still showing. The finally block clears
                // the static reference even when dismiss throws, so the next Loading starts
                // without a stale dialog.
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
            t_2 binding = registerMpinFragment.binding;
            ((MaterialButton) binding.p).setEnabled(true);
        } else if (uIState2 instanceof UIState.Error) {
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
            t_2 binding = registerMpinFragment.binding;
            ((MaterialButton) binding.p).setEnabled(true);
            // It runs after the dialog is dismissed and the button is re-enabled, so the error
            // dialog is not shown over the progress dialog.
            DialogHelper.showErrorDialog(registerMpinFragment.getDialogManager(), ((UIState.Error) uIState2).getMessage(), null, null, 509);
        } else {
            // Idle, or any state not listed above, closes the dialog but leaves the button's
            // enabled state unchanged.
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
        // Every branch finishes synchronously and returns Unit, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
