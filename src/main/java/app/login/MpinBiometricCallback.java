/*
 * Reacts to the outcome of a biometric prompt started from the MPIN login screen. An error shows a
 * warning dialog containing the error text. A success fills the PIN field with the MPIN saved in
 * app preferences, or warns that none is stored.
 */
package app.login;

import app.callbacks.DialogHelper;

import authcallback.AuthenticationCallback;

import biometric.AuthenticationResult;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.jalsaren.live.ui.login_signup_pages.login_flow.MpinLoginFragment;

public final class MpinBiometricCallback extends AuthenticationCallback {
    public final MpinLoginFragment fragment;

    public MpinBiometricCallback(MpinLoginFragment mpinLoginFragment) {
        this.fragment = mpinLoginFragment;
    }

    @Override
    public final void onAuthenticationError(CharSequence charSequence) {
        DialogHelper dialogManager = this.fragment.getDialogManager();
        // The error text is passed as the single format argument of the biometric_auth_failed
        // string.
        String string = this.fragment.getString(R.string.biometric_auth_failed, new Object[]{charSequence.toString()});
        DialogHelper.showWarningDialog$default(dialogManager, null, string, null, 509);
    }

    @Override
    public final void onAuthenticationSucceeded(AuthenticationResult result) {
        String string = this.fragment.getAppPreference().getString("SAVED_MPIN");
        boolean hasSavedMpin = true;
        // The stored value must be non-null here because its length is read without a check, and
        // an empty string counts as no saved MPIN.
        if (string.length() <= 0) {
            hasSavedMpin = false;
        }
        if (hasSavedMpin) {
            ((PinView) this.fragment.binding.n).setText(string);
            return;
        }
        DialogHelper dialogManager = this.fragment.getDialogManager();
        String noMpinMessage = this.fragment.getString(R.string.no_mpin_found_please_login_manually_first);
        DialogHelper.showWarningDialog$default(dialogManager, null, noMpinMessage, null, 509);
    }
}
