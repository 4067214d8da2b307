/*
 * Reacts to login-state emissions for NavigationMainActivity. A Success sends the user to
 * LoginSignUpActivity in a fresh task, and an Error shows its message in an error dialog hosted by
 * activity.k(). Loading and any other state do nothing and return Unit.
 */
package app.nav;

import android.content.Intent;

import app.callbacks.DialogHelper;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.flow3.e_2;

public final class LoginStateObserver implements e_2 {
    public final NavigationMainActivity activity;

    public LoginStateObserver(NavigationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        UIState uistate = (UIState) obj;
        boolean z = uistate instanceof UIState.Success;
        NavigationMainActivity activity = this.activity;
        if (z) {
            // The flags on the intent clear the existing task, so after the switch Back cannot
            // return to this activity.
            Intent intent = new Intent(activity, LoginSignUpActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            activity.startActivity(intent);
        } else if (!(uistate instanceof UIState.Loading) && uistate instanceof UIState.Error) {
            // Only Error reaches this call; its message is passed on, together with two nulls and
            // 509, exactly as given.
            DialogHelper.showErrorDialog(
                    activity.k(),
                    ((UIState.Error) uistate).getMessage(),
                    null,
                    null,
                    509);
        }
        return Unit.INSTANCE;
    }
}
