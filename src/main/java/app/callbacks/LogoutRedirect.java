/*
 * Sends the user back to LoginSignUpActivity as the root of a new task and finishes the current
 * activity. The selector only decides whether the stored login flag is cleared first, and any
 * selector other than 0 takes the plain redirect.
 */
package app.callbacks;

import android.content.Intent;

import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Restarts the login flow in a fresh task; selector 0 also clears the logged-in flag.
 */
public final class LogoutRedirect implements Function0 {
    public final BaseActivity activity;
    public final int selector;

    public LogoutRedirect(BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                BaseActivity activity = this.activity;
                // The flag is written before the login activity is started, so it is already false
                // when that screen opens.
                activity.getAppPreference().setBoolean("isLoggedIn", false);
                Intent intent = new Intent(activity, LoginSignUpActivity.class);
                // CLEAR_TASK works only together with NEW_TASK and removes the existing task's
                // activities, so back cannot return to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            default: {
                Intent intent2 = new Intent(this.activity, LoginSignUpActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.activity.startActivity(intent2);
                this.activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
