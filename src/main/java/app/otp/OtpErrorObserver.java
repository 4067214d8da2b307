/*
 * Collects OTP states for RegisterOtpFragment. Each Error opens an error dialog with its message,
 * the ic_device_locked icon, a null and 429, hosted by fragment.h(); every other state is ignored,
 * and each call returns Unit.
 */
package app.otp;

import app.callbacks.DialogHelper;

import com.cworld.live.R;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

public final class OtpErrorObserver implements e_2 {
    public final RegisterOtpFragment fragment;

    public OtpErrorObserver(RegisterOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        UIState state = (UIState) obj;
        RegisterOtpFragment fragment = this.fragment;
        boolean z = state instanceof UIState.Error;
        if (z) {
            DialogHelper.showErrorDialog(
                    fragment.h(),
                    ((UIState.Error) state).getMessage(),
                    new Integer(R.drawable.ic_device_locked),
                    null,
                    429);
        }
        return Unit.INSTANCE;
    }
}
