package app.bank;

import app.callbacks.DialogHelper;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects the add-bank model of BankDetailActivity (BankDetailCoroutine case 2), the setting that
 * picks the ₹1 reverse penny drop or the manual form. The prompt itself comes from the lock and
 * bonus check (lockEvents), which falls back to the penny drop when this load fails; the failure
 * is shown here.
 */
public final class LinkStateHandler implements Function2 {
    public final BankDetailActivity activity;

    public LinkStateHandler(BankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        UIState state = (UIState) value;
        if (state instanceof UIState.Error) {
            DialogHelper.showErrorDialog$default(activity.getDialogHelper(), ((UIState.Error) state).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
