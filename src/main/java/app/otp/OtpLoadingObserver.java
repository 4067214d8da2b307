/*
 * Collects OTP states for RegisterOtpFragment. The action button stays disabled while a request is
 * Loading and is enabled for any other state. An Error also opens a device-locked error dialog
 * that receives a w0_2 built from 29 and the fragment, along with 173.
 */
package app.otp;

import app.callbacks.DialogHelper;

import androidx.lifecycle.w0_2;

import com.cworld.live.databinding.FragmentRegisterOtpBinding;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

public final class OtpLoadingObserver implements e_2 {
    public final RegisterOtpFragment fragment;

    public OtpLoadingObserver(RegisterOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        final UIState state = (UIState) obj;
        final RegisterOtpFragment fragment = this.fragment;
        FragmentRegisterOtpBinding binding = fragment.binding;
        // A null binding throws NullPointerException here, so states must not arrive after the
        // fragment's view is gone.
        binding.getClass();
        ((MaterialButton) binding.actionButton).setEnabled(!(state instanceof UIState.Loading));
        // The button is enabled again on the line above, before the dialog for this Error is
        // shown.
        if (state instanceof UIState.Error) {
            DialogHelper.showErrorDialog(
                    fragment.h(),
                    ((UIState.Error) state).getMessage(),
                    new Integer(R.drawable.ic_device_locked),
                    new w0_2(29, fragment),
                    173);
        }
        return Unit.INSTANCE;
    }
}
