/*
 * Runs one of three screen actions for the withdraw activity, chosen by the action type passed in,
 * and always returns Unit. Other withdraw classes create it as the callback for their dialogs.
 */
package app.withdraw;

import android.content.Intent;

import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 0 opens the bank details, 1 closes the screen, any other value notifies the view model. */
public final class WithdrawNavigationAction implements Function0 {
    public final int actionType;
    public final WithdrawFundActivity activity;

    public WithdrawNavigationAction(WithdrawFundActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        Unit unit = Unit.INSTANCE;
        WithdrawFundActivity withdrawFundActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = WithdrawFundActivity.CLASS_INIT;
                // Opens the bank details screen as a new activity on top of the withdraw screen.
                withdrawFundActivity.startActivity(new Intent(withdrawFundActivity, (Class<?>) BankDetailActivity.class));
                return unit;
            case 1:
                int i3 = WithdrawFundActivity.CLASS_INIT;
                // Type 1 is what WithdrawDisabledAction passes, so confirming a
                // disabled-withdrawal warning leaves the screen.
                withdrawFundActivity.finish();
                return unit;
            default:
                int i4 = WithdrawFundActivity.CLASS_INIT;
                // Type 2 is what LoadingStateCollector passes after a successful payment, so this
                // runs once the success dialog is confirmed.
                withdrawFundActivity.getViewModel().onWithdrawSuccess();
                return unit;
        }
    }
}
