/*
 * Watches a UI state flow for the OTP screen. For each Error state, it shows a dialog with the
 * error's message through the fragment's dialog manager. All other states are ignored, and every
 * emission returns Unit at once.
 */
package app.mpin.otp;

import app.callbacks.DialogHelper;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorCollector implements FlowCollector {
    public final ForgetVerifyOtpFragment fragment;

    public ErrorCollector(ForgetVerifyOtpFragment forgetVerifyOtpFragment) {
        this.fragment = forgetVerifyOtpFragment;
    }
    @Override
    public final Object emit(Object p0, Continuation continuation2) {
        UIState state = (UIState) p0;
        if (state instanceof UIState.Error) {
            DialogHelper.showDialog(fragment.getDialogManager(), ((UIState.Error) state).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
