/*
 * Mirrors the OTP verify state onto the screen. The verify button is disabled exactly while the
 * state is Loading, which also shows the progress dialog. Success, Error and any other state
 * dismiss that dialog if it is showing, and clear the static ProgressDialogHelper.progressDialog
 * reference. Error additionally shows a message dialog with a locked-device icon. The progress
 * dialog is tracked only through that static field, which all branches read or reset.
 */
package app.mpin.otp;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;
import com.cworld.live.databinding.FragmentForgetVerifyOtpBinding;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OtpStateCollector implements FlowCollector {
    public final ForgetVerifyOtpFragment fragment;

    public OtpStateCollector(ForgetVerifyOtpFragment forgetVerifyOtpFragment) {
        this.fragment = forgetVerifyOtpFragment;
    }
    @Override
    public final Object emit(Object p0, Continuation continuation2) {
        UIState state = (UIState)p0;
        ForgetVerifyOtpFragment fragment = this.fragment;
        FragmentForgetVerifyOtpBinding _binding2 = fragment.binding;
        _binding2.getClass();
        MaterialButton buttonVerifyOtp = (MaterialButton) _binding2.verifyButton;
        // Evaluated for every state, so the button is enabled again as soon as any non-loading
        // state arrives.
        buttonVerifyOtp.setEnabled(!(state instanceof UIState.Loading));

        if (state instanceof UIState.Loading) {
            FragmentActivity activity = fragment.requireActivity();
            activity.getClass();
            // Requires an attached activity; the dialog is tracked through ProgressDialogHelper's
            // static field, which the other branches reset.
            ProgressDialogHelper.show(activity, false, null);
        }else if (state instanceof UIState.Success) {
            // Dismiss the progress dialog if it is showing
            try {
                // A dialog that exists but is not showing is not dismissed. The finally block
                // clears the reference even if dismiss throws.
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
            // The error dialog is requested only after the progress dialog reference has been
            // cleared.
            DialogHelper.showDialog(
                    fragment.getDialogManager(),
                    ((UIState.Error) state).getMessage(),
                    Integer.valueOf(R.drawable.ic_device_locked),
                    null,
                    429
            );
        }
        else {
            // Idle or any other state also clears the progress dialog, so a return to Idle does
            // not leave it on screen.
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

        return Unit.INSTANCE;
    }
}
