/*
 * Reacts to values handed to a(): mode 0 treats the value as a Boolean and shows or tears down a
 * shared loading dialog, while any other mode treats it as a String message. In the message modes,
 * "AppBackgroundLock" clears the isLoggedIn flag and sends the user to LoginSignUpActivity,
 * finishing the current activity. Any other text clears the same flag and shows an error dialog
 * whose dismiss action is LogoutRedirect mode 0. Every branch returns Unit.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;

import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

public final class LockStateHandler implements ph.e_2 {
    public final int mode;
    public final BaseActivity activity;

    public LockStateHandler(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override // ph.e_2
    public final Object a(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                if (((Boolean) value).booleanValue()) {
                    BaseActivityKt.showLoadingDialog(this.activity, false, null);
                } else {
                    try {
                        // Only a dialog that is still showing gets dismissed; the finally block
                        // nulls the shared field even if dismiss throws, so a later show call
                        // starts fresh.
                        Dialog dialog = BaseActivityKt.loadingDialog;
                        if (dialog != null && !dialog.isShowing()) {
                            dialog = null;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } finally {
                        BaseActivityKt.loadingDialog = null;
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                String message = (String) value;
                // This is an exact, case-sensitive match; a null message is not equal, so it takes
                // the error-dialog branch.
                boolean backgroundLock = kotlin.jvm.internal.Intrinsics.areEqual(message, "AppBackgroundLock");
                BaseActivity baseActivity = this.activity;
                if (backgroundLock) {
                    baseActivity.j().setBoolean("isLoggedIn", false);
                    Intent intent = new Intent(baseActivity, LoginSignUpActivity.class);
                    // The current activity is finished only after the login screen has been
                    // started.
                    intent.setFlags(268468224);
                    baseActivity.startActivity(intent);
                    baseActivity.finish();
                } else {
                    baseActivity.j().setBoolean("isLoggedIn", false);
                    DialogHelper.showErrorDialog(baseActivity.k(), message, null, new LogoutRedirect(baseActivity, 0), 249);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
