/*
 * Click handler for RegisterOtpFragment. Kind 0 starts OTP verification. Any other kind clears the
 * entered PIN and passes b0_2.n a lambda that runs a ResendOtpCall with the view model, number,
 * country code, context and an OtpResultHandler of kind 1, which receives the new session token.
 */
package app.otp;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.v0_2;

import com.cworld.live.databinding.FragmentRegisterOtpBinding;

import kotlin.jvm.internal.Intrinsics;

import com.chaos.view.PinView;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;

import mh.b0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OtpClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterOtpFragment fragment;

    public OtpClickListener(RegisterOtpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RegisterOtpFragment fragment = this.fragment;
                fragment.verifyOtp();
                return;
            }
            default: {
                RegisterOtpFragment fragment = this.fragment;
                FragmentRegisterOtpBinding binding = fragment.binding;
                // getClass() throws NullPointerException when the fragment's binding is null, so
                // this branch must run while the view exists.
                binding.getClass();
                Editable text = ((PinView) binding.mainView).getText();
                // The PIN is cleared before mobileNumber and countryCode are checked, so the field
                // is empty even when one of them is missing and an exception follows.
                if (text != null) {
                    text.clear();
                }
                OtpViewModel viewModel = fragment.getViewModel();
                Context context = fragment.requireContext();
                context.getClass();
                String mobileNumber = fragment.mobileNumber;
                // mobileNumber and countryCode must both be assigned before a resend; either one
                // unset throws UninitializedPropertyAccessException naming that field, and no call
                // is made.
                if (mobileNumber == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                    throw null;
                }
                String str = fragment.countryCode;
                if (str != null) {
                    // Kind 1 makes the handler store the returned session token on the fragment,
                    // call onOtpResent and show the otp_sent_again toast.
                    OtpResultHandler handler = new OtpResultHandler(fragment, 1);
                    b0_2.n(
                            v0_2.g(viewModel),
                            null,
                            null,
                            (Function2) (scope, continuation) -> new ResendOtpCall(viewModel, mobileNumber, str, context, handler).run((Continuation) continuation),
                            3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                throw null;
            }
        }
    }
}
