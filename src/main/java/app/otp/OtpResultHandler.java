/*
 * Callback for RegisterOtpFragment whose input depends on kind. Kind 0 takes an OTP string, puts
 * it into the PIN view and starts verification when it is four characters long. Any other kind
 * takes a new session token, stores it on the fragment, calls onOtpResent and shows a short toast.
 */
package app.otp;

import android.widget.Toast;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;

import com.cworld.live.databinding.FragmentRegisterOtpBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class OtpResultHandler implements Function1 {
    public final int kind;
    public final RegisterOtpFragment fragment;

    public OtpResultHandler(RegisterOtpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        final RegisterOtpFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                final String str = ((String) result);
                // Null input throws NullPointerException here, before the PIN view is touched.
                str.getClass();
                FragmentRegisterOtpBinding binding = fragment.binding;
                binding.getClass();
                ((PinView) binding.mainView).setText(str);
                // Only a length of exactly 4 triggers verification: "123" and "12345" are set as
                // text, but only "1234" calls verifyOtp.
                if (str.length() > 0 && str.length() == 4) {
                    fragment.verifyOtp();
                }
                return Unit.INSTANCE;
            }
            default: {
                final String sessionToken = ((String) result);
                sessionToken.getClass();
                String newToken = sessionToken;
                // The token is stored before onOtpResent runs, so that call already sees the new
                // value.
                fragment.sessionToken = newToken;
                fragment.onOtpResent();
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.otp_sent_again),
                                0)
                        .show();
                return Unit.INSTANCE;
            }
        }
    }

    /** A resend gave this session token (kind 1). */
    public final void onOtpResult(String sessionToken) {
        invoke(sessionToken);
    }
}
