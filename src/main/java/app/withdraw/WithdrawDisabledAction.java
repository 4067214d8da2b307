/*
 * Shows a warning saying why a withdrawal is not possible, using the flags worked out when the
 * withdraw conditions were received. When enabled is true it does nothing. Confirming the warning
 * closes the withdraw screen through WithdrawNavigationAction type 1.
 */
package app.withdraw;

import app.callbacks.DialogHelper;

import com.cworld.live.R;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tells the user why a withdrawal cannot be requested right now. */
public final class WithdrawDisabledAction implements Function0 {
    public final boolean enabled;
    public final boolean active;
    public final WithdrawFundActivity activity;
    public final boolean started;

    public WithdrawDisabledAction(boolean enabled, boolean active, WithdrawFundActivity activity, boolean started) {
        this.enabled = enabled;
        this.active = active;
        this.activity = activity;
        this.started = started;
    }

    @Override
    public final Object invoke() {
        int i = WithdrawFundActivity.CLASS_INIT;
        if (!enabled) {
            WithdrawFundActivity withdrawFundActivity = activity;
            // Checks run in order, and the first that fails picks the message: inactive gives the
            // disabled message, and not started gives the not-started message. Anything else means
            // the end time has passed, for example active=true and started=true with
            // enabled=false.
            String string = !active ? withdrawFundActivity.getString(R.string.withdrawal_currently_disabled) : !started ? withdrawFundActivity.getString(R.string.withdraw_request_timing_not_started_yet) : withdrawFundActivity.getString(R.string.withdraw_request_timing_is_closed_now);
            DialogHelper.showWarningDialog(withdrawFundActivity.getDialogHelper(), null, string, new WithdrawNavigationAction(withdrawFundActivity, 1), 253);
        }
        return Unit.INSTANCE;
    }
}
