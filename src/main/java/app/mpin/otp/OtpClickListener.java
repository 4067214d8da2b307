/*
 * Click handlers for the forgot-MPIN OTP screen. Kind 0 reads the pin view and trims it. If
 * exactly four characters remain, it launches verification with the stored session token;
 * otherwise it shows an invalid-OTP toast. Any other kind clears the pin view and launches a
 * resend with the stored mobile number and country code, passing an OtpCallback of kind 1 for the
 * new token. Both kinds need a live binding, and they throw if the token, number or code they read
 * has not been set.
 */
package app.mpin.otp;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.v0_2;

import com.cworld.live.databinding.FragmentForgetVerifyOtpBinding;

import com.chaos.view.PinView;
import com.cworld.live.R;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment;

import kotlin.jvm.internal.Intrinsics;

import mh.b0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OtpClickListener implements View.OnClickListener {
    public final int kind;
    public final ForgetVerifyOtpFragment fragment;

    public OtpClickListener(ForgetVerifyOtpFragment forgetVerifyOtpFragment, int i) {
        this.kind = i;
        this.fragment = forgetVerifyOtpFragment;
    }
    @Override
    public final void onClick(View view) {
        String str;
        ForgetVerifyOtpFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                FragmentForgetVerifyOtpBinding _binding = fragment.binding;
                _binding.getClass();

                Editable text = ((PinView) _binding.pinView).getText();
                // Missing text becomes null. Otherwise the text is passed through StringsKt.trim before
                // the length check.
                if (text == null || (str = text.toString()) == null) {
                    str = null;
                } else {
                    str = kotlin.text.StringsKt.trim(str).toString();
                }
                // Only a four-character trimmed value passes. For example, " 1234 " becomes "1234"
                // and is verified, while "", "12" or "12345" show the toast.
                if (str == null || str.length()==0 || str.length() != 4) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_a_valid_otp), Toast.LENGTH_SHORT).show();
                } else {
                    OtpViewModel viewModel = fragment.getViewModel();
                    String sessionToken = fragment.sessionToken;
                    if (sessionToken == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionToken");
                        throw null;
                    }
                    // Java lambdas may capture only effectively final locals, and str is assigned
                    // more than once, so it is copied first.
                    String otp = str;
                    b0_2.n(v0_2.g(viewModel), null, null, (Function2) (scope, continuation) -> new ForgotMpinVerifyCall(viewModel, sessionToken, otp).run((Continuation) continuation), 3);
                }
                return;
            default:
                FragmentForgetVerifyOtpBinding _binding2 = fragment.binding;
                _binding2.getClass();

                Editable text2 = ((PinView) _binding2.pinView).getText();
                if (text2 != null) {
                    // The old entry is cleared before the resend is launched, so a previous code
                    // does not stay in the pin view.
                    text2.clear();
                }
                OtpViewModel viewModel2 = fragment.getViewModel();
                Context requireContext2 = fragment.requireContext();
                requireContext2.getClass();
                String str4 = fragment.mobileNumber;
                // Number and country code are checked in that order. A missing number throws
                // before the country code is read.
                if (str4 != null) {
                    String str5 = fragment.countryCode;
                    if (str5 != null) {
                        OtpCallback callbackHandler = new OtpCallback(fragment,1);
                        b0_2.n(v0_2.g(viewModel2), null, null, (Function2) (scope, continuation) -> new ForgotMpinResendCall(viewModel2, str4, str5, requireContext2, callbackHandler).run((Continuation) continuation), 3);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                    throw null;
                }

        }

    }
}
