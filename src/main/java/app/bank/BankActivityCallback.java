package app.bank;

import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

import kotlin.Unit;

/**
 * Dialog and payment callbacks of BankDetailActivity; kind picks the body. They mirror the
 * add-fund screen's (AddFundActionCallback): a closed "no UPI link" error, a successful add and a
 * bank lock close the screen, and "Pay ₹1" starts the ₹1 verification.
 */
public final class BankActivityCallback implements kotlin.jvm.functions.Function0 {
    public final BankDetailActivity activity;
    public final int kind;

    public BankActivityCallback(BankDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                // The UPI app was opened; its return reloads the screen (CallbackDispatcher).
                activity.refreshOnReturn = true;
                break;
            case 3:
                // The server's message was read; the form stays open.
                break;
            case 6:
            case 8:
                // "Pay ₹1": the ₹1 verification starts and sends its UPI link.
                activity.getViewModel().fetchBankList();
                break;
            case 7:
                // "Add Bank Manual": the offer closes and the form stays open.
                activity.getDialogHelper().dismissDialog();
                break;
            default:
                // 4 no UPI link, 5 bank added, 9 ₹1 payment declined, 10 bank addition locked.
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
