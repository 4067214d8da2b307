/*
 * Callbacks for the forgot-MPIN OTP screen. Kind 0 takes an OTP string and puts it into the pin
 * view; once the string has exactly four characters, it also starts verification with the current
 * session token. Any other kind takes a fresh session token after a resend, stores it, restarts
 * the resend countdown and tells the user the code was sent again.
 */
package app.mpin.otp;

import android.widget.Toast;

import androidx.lifecycle.v0_2;

import com.cworld.live.databinding.FragmentForgetVerifyOtpBinding;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mh.b0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OtpCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ForgetVerifyOtpFragment fragment;

    public OtpCallback(ForgetVerifyOtpFragment forgetVerifyOtpFragment, int i) {
        this.kind = i;
        this.fragment = forgetVerifyOtpFragment;
    }
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        ForgetVerifyOtpFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                String str = (String) p0;
                str.getClass();
                FragmentForgetVerifyOtpBinding _binding = fragment.binding;
                _binding.getClass();
                ((PinView) _binding.pinView).setText(str);

                // Verification starts only at exactly length 4. For example, "123" only updates
                // the pin view, while "1234" also launches the call. The text is not trimmed here.
                if (str.length() == 4) {
                    OtpViewModel viewModel = fragment.getViewModel();
                    String sessionToken = fragment.sessionToken;
                    // The session token must have been set before a full code arrives; otherwise
                    // this throws an uninitialized-property exception.
                    if (sessionToken == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionToken");
                        throw null;
                    }
                    b0_2.n(v0_2.g(viewModel), null, null, (Function2) (scope, continuation) -> new ForgotMpinVerifyCall(viewModel, sessionToken, str).run((Continuation) continuation), 3);
                }
                return unit;
            default:
                String str2 = (String) p0;
                str2.getClass();
                // The token is replaced before the timer restarts, so any verify call made
                // afterwards sends the new token.
                fragment.sessionToken = str2;
                fragment.startResendTimer();

                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.otp_sent_again), 0).show();
                return unit;
        }

    }

}
