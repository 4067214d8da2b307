/*
 * Supplies the argument Bundle of one of six login or sign-up fragments, with kind deciding which
 * fragment class the held fragment is cast to. Each branch returns the fragment's arguments when
 * present. Otherwise it passes the fragment and a "has null arguments" message to the failure
 * helper, and returns null only if that helper returns. A caller must pair each kind with the
 * matching fragment class, because the cast in the chosen branch throws ClassCastException
 * otherwise.
 */
package app.login;

import app.callbacks.HiltBaseFragment;

import android.os.Bundle;

import com.jalsaren.live.ui.login_signup_pages.login_flow.MpinLoginFragment;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_reset.DaldeNorResetFragment;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin.RegisterMpinFragment;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment;

import f2.Checks;

import kotlin.jvm.functions.Function0;

public final class MpinArgumentsProvider implements Function0 {
    public final int kind;
    public final HiltBaseFragment fragment;

    public MpinArgumentsProvider(HiltBaseFragment hiltBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = hiltBaseFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 map to MpinLoginFragment, DaldeNorResetFragment, ForgetVerifyOtpFragment,
        // RegisterDetailsFragment and RegisterMpinFragment. Every other value, including
        // negatives, is treated as RegisterOtpFragment.
        switch (this.kind) {
            case 0:
                // The arguments are read when invoke runs, so a fragment that was created without
                // a Bundle reaches the failure path even if arguments are set before it is shown.
                Bundle arguments = ((MpinLoginFragment) this.fragment).getArguments();
                if (arguments != null) {
                    return arguments;
                }
                Checks.failWithObject(this.fragment, " has null arguments", "Fragment ");
                return null;
            case 1:
                Bundle arguments2 = ((DaldeNorResetFragment) this.fragment).getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                Checks.failWithObject(this.fragment, " has null arguments", "Fragment ");
                return null;
            case 2:
                Bundle arguments3 = ((ForgetVerifyOtpFragment) this.fragment).getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                Checks.failWithObject(this.fragment, " has null arguments", "Fragment ");
                return null;
            case 3:
                Bundle arguments4 = ((RegisterDetailsFragment) this.fragment).getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                Checks.failWithObject(this.fragment, " has null arguments", "Fragment ");
                return null;
            case 4:
                Bundle arguments5 = ((RegisterMpinFragment) this.fragment).getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                Checks.failWithObject(this.fragment, " has null arguments", "Fragment ");
                return null;
            default:
                Bundle arguments6 = ((RegisterOtpFragment) this.fragment).getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                Checks.failWithObject(this.fragment, " has null arguments", "Fragment ");
                return null;
        }
    }
}
