/*
 * Runs a 30-second countdown that ticks once per second and drives the resend-OTP text on two
 * screens. Kind 0 works on a ForgetVerifyOtpFragment, and any other kind on a RegisterOtpFragment.
 * Each tick rewrites the text with the whole seconds left. When the time runs out, the text is
 * restored to the plain resend label and made clickable again, with accent color and full opacity.
 * The fragment passed in must match the kind or the cast in each callback throws, and its binding
 * must still exist when the timer fires.
 */
package app.mpin.otp;

import android.os.CountDownTimer;

import app.callbacks.HiltBaseFragment;
import com.cworld.live.databinding.FragmentForgetVerifyOtpBinding;
import com.cworld.live.databinding.FragmentRegisterOtpBinding;

import com.cworld.live.R;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;

public final class OtpResendTimer extends CountDownTimer {
    public final int kind;
    /**
     * Stored as the common base type and cast to the concrete fragment per kind in each callback.
     */
    public final HiltBaseFragment fragment;

    public OtpResendTimer(HiltBaseFragment hiltBaseFragment, int i) {
        // CountDownTimer takes the total length and the tick interval in milliseconds: here 30,000
        // ms in total, with one tick every 1,000 ms.
        super(30000L, 1000L);
        this.kind = i;
        this.fragment = hiltBaseFragment;
    }
    @Override
    public final void onFinish() {

        switch (this.kind) {
            case 0:
                // Color, enabled state, alpha and text are reset together, so the label both looks
                // and acts clickable. The binding is re-read and checked before each step.
                ForgetVerifyOtpFragment forgetVerifyOtpFragment = (ForgetVerifyOtpFragment) this.fragment;
                FragmentForgetVerifyOtpBinding _binding = forgetVerifyOtpFragment.binding;
                _binding.getClass();
                ((MaterialTextView)_binding.resendText).setTextColor(forgetVerifyOtpFragment.requireContext().getColor(R.color.text_accent));
                FragmentForgetVerifyOtpBinding _binding2 = forgetVerifyOtpFragment.binding;
                _binding2.getClass();
                ((MaterialTextView)_binding2.resendText).setEnabled(true);
                FragmentForgetVerifyOtpBinding _binding3 = forgetVerifyOtpFragment.binding;
                _binding3.getClass();
                ((MaterialTextView)_binding3.resendText).setAlpha(1.0f);

                FragmentForgetVerifyOtpBinding _binding4 = forgetVerifyOtpFragment.binding;
                _binding4.getClass();
                ((MaterialTextView)_binding4.resendText).setText(forgetVerifyOtpFragment.getString(R.string.resend_otp));
                break;
            default:
                // Same four resets as kind 0, applied to the registration screen's binding.
                RegisterOtpFragment registerOtpFragment = (RegisterOtpFragment) this.fragment;
                FragmentRegisterOtpBinding _binding5 = registerOtpFragment.binding;
                _binding5.getClass();
                ((MaterialTextView)_binding5.resendText).setTextColor(registerOtpFragment.requireContext().getColor(R.color.text_accent));
                FragmentRegisterOtpBinding _binding6 = registerOtpFragment.binding;
                _binding6.getClass();
                ((MaterialTextView)_binding6.resendText).setEnabled(true);
                FragmentRegisterOtpBinding _binding7 = registerOtpFragment.binding;
                _binding7.getClass();
                ((MaterialTextView)_binding7.resendText).setAlpha(1.0f);

                FragmentRegisterOtpBinding _binding8 = registerOtpFragment.binding;
                _binding8.getClass();
                ((MaterialTextView)_binding8.resendText).setText(registerOtpFragment.getString(R.string.resend_otp));
                break;
        }


    }
    @Override
    public final void onTick(long p0) {
        // A one-element array holds the seconds value as the format argument for resend_otp_in_s.
        Object[] objArr = new Object[1];
        switch (this.kind) {
            case 0:
                // Integer division drops the remainder, so 29,400 ms left shows as 29.
                long j = p0 / 1000;
                ForgetVerifyOtpFragment forgetVerifyOtpFragment = (ForgetVerifyOtpFragment) this.fragment;
                objArr[0] = j;
                FragmentForgetVerifyOtpBinding _binding = forgetVerifyOtpFragment.binding;
                _binding.getClass();
                MaterialTextView materialTextView = (MaterialTextView)_binding.resendText;
                String str = forgetVerifyOtpFragment.getString(R.string.resend_otp_in_s, objArr);

                materialTextView.setText(str);
                return;
            default:
                // Same conversion as kind 0, shown on the registration screen.
                long j2 = p0 / 1000;
                RegisterOtpFragment registerOtpFragment = (RegisterOtpFragment) this.fragment;
                objArr[0] = j2;
                FragmentRegisterOtpBinding _binding2 = registerOtpFragment.binding;
                _binding2.getClass();
                MaterialTextView materialTextView2 = (MaterialTextView)_binding2.resendText;
                String str2 = registerOtpFragment.getString(R.string.resend_otp_in_s, objArr);

                materialTextView2.setText(str2);
                return;
        }


    }
}
