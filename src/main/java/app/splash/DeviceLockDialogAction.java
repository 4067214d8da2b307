/*
 * Takes two strings from a dialog and asks the activity's OpenViewModel to send an OTP with them,
 * passing the activity and false along.
 */
package app.splash;

import com.jalsaren.live.ui.splash.SplashActivity;

import app.signup.OpenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceLockDialogAction implements Function2 {
    public final int variant;
    public final SplashActivity activity;

    public DeviceLockDialogAction(SplashActivity splashActivity, int variant) {
        this.variant = variant;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        SplashActivity splashActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Both variants make the same call. The getClass() calls throw NullPointerException before
        // sendOtp runs if either string is null.
        switch (this.variant) {
            case 0:
                str.getClass();
                str2.getClass();
                ((OpenViewModel) splashActivity.openViewModel.getValue()).sendOtp(splashActivity, str, str2, false);
                return unit;
            default:
                str.getClass();
                str2.getClass();
                ((OpenViewModel) splashActivity.openViewModel.getValue()).sendOtp(splashActivity, str, str2, false);
                return unit;
        }
    }
}
