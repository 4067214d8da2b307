/*
 * One SuspendLambda class serves three collectors, chosen by kind: 0 takes a UIState that drives
 * the shared progress dialog, 1 takes UPI link events, and any other value takes fund actions that
 * open dialogs. create copies the handler with the same kind and stores the received value in L$0.
 * invoke casts the value to that kind's type and runs invokeSuspend at once. Each branch reads L$0
 * back, rethrows a failed result, then works on the activity's UI. Unmatched values in kinds 1 and
 * 2 go to ErrorReporter and return null instead of Unit.
 */
package app.bank;

import ai.ResultConsumer;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;

import a0.DataUrlBuilder;

import app.addfund.support.UpiPaymentHelper;
import app.bid.LazyInstanceFactory;
import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

import kc.ErrorReporter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BankDetailEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value other than 0 or 1 takes
     * the default branch, and create stores that case as 2.
     */
    public final int kind;
    public final BankDetailActivity this$0;

    /** The collector BankDetailCoroutine hands to collectLatest. */
    public BankDetailEventHandler(BankDetailActivity bankDetailActivity, int kind) {
        this(bankDetailActivity, null, kind);
    }

    public BankDetailEventHandler(BankDetailActivity bankDetailActivity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = bankDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch passes its kind to the new instance, so the copy dispatches the same way as
        // this one.
        switch (this.kind) {
            case 0: {
                BankDetailEventHandler bankDetailEventHandler = new BankDetailEventHandler(this.this$0, continuation, 0);
                bankDetailEventHandler.L$0 = obj;
                return bankDetailEventHandler;
            }
            case 1: {
                BankDetailEventHandler bankDetailEventHandler = new BankDetailEventHandler(this.this$0, continuation, 1);
                bankDetailEventHandler.L$0 = obj;
                return bankDetailEventHandler;
            }
            default: {
                BankDetailEventHandler bankDetailEventHandler = new BankDetailEventHandler(this.this$0, continuation, 2);
                bankDetailEventHandler.L$0 = obj;
                return bankDetailEventHandler;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.kind) {
            case 0: {
                // These casts fix each kind's value type: UIState for 0, UpiLinkState for 1,
                // FundAction otherwise. A value of the wrong type throws ClassCastException before
                // any work runs.
                BankDetailEventHandler bankDetailEventHandler = (BankDetailEventHandler) create((UIState) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                bankDetailEventHandler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BankDetailEventHandler bankDetailEventHandler = (BankDetailEventHandler) create((UpiLinkState) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                bankDetailEventHandler.invokeSuspend(unit);
                return unit;
            }
            default: {
                BankDetailEventHandler bankDetailEventHandler = (BankDetailEventHandler) create((FundAction) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                bankDetailEventHandler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                UIState uiState = (UIState) this.L$0;
                ResultKt.throwOnFailure(obj);
                if (uiState instanceof UIState.Loading) {
                    // Loading opens the progress dialog held by ProgressDialogHelper; every other
                    // state, Idle included, closes it.
                    ProgressDialogHelper.show(this.this$0, false, null);
                } else {
                    // Dismiss the progress dialog if it is still on screen, and always drop the reference
                    try {
                        Dialog dialog = ProgressDialogHelper.progressDialog;
                        if (dialog != null) {
                            // A dialog that is no longer showing is only dropped, not dismissed
                            // again.
                            if (!dialog.isShowing()) {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } finally {
                        // This runs even if isShowing or dismiss throws, so the static field is
                        // cleared after every non-Loading state.
                        ProgressDialogHelper.progressDialog = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UpiLinkState upiLinkState = (UpiLinkState) this.L$0;
                ResultKt.throwOnFailure(obj);
                if (upiLinkState instanceof UpiLinkEvent) {
                    // The link is passed with the activity, its paymentLauncher, a
                    // BankActivityCallback of kind 2 and a ResultConsumer of kind 21 bound to the
                    // activity.
                    UpiPaymentHelper.openPaymentLink(this.this$0, ((UpiLinkEvent) upiLinkState).link, this.this$0.paymentLauncher, new BankActivityCallback(this.this$0, 2), new ResultConsumer(21, this.this$0));
                } else if (upiLinkState instanceof ErrorMessageEvent) {
                    // The error message comes from the event; kind 3 is the callback.
                    DialogHelper.showErrorDialog(this.this$0.getDialogHelper(), ((ErrorMessageEvent) upiLinkState).message, null, new BankActivityCallback(this.this$0, 3), 253);
                } else if (upiLinkState instanceof ShowErrorEvent) {
                    // ShowErrorEvent carries no text of its own, so a fixed message is shown.
                    DialogHelper.showErrorDialog(this.this$0.getDialogHelper(), "No UpiLink Found", null, new BankActivityCallback(this.this$0, 4), 253);
                } else {
                    // Any other UpiLinkState is reported, and this returns null rather than Unit.
                    ErrorReporter.report();
                    return null;
                }
                return Unit.INSTANCE;
            }
            default: {
                FundAction fundAction = (FundAction) this.L$0;
                ResultKt.throwOnFailure(obj);
                if (fundAction instanceof PayAmountAction) {
                    // Both welcome-bonus dialogs share a LazyInstanceFactory of kind 28. They
                    // differ only in message, button label and callback kind: 6 here, 7 for the
                    // manual add.
                    DialogHelper.showWelcomeBonusDialog(this.this$0.getDialogHelper(), ((PayAmountAction) fundAction).message, "Pay ₹1", new BankActivityCallback(this.this$0, 6), new LazyInstanceFactory(28));
                } else if (fundAction instanceof AddBankAction) {
                    // The dialog is skipped only when the intent extra "is_from_bonus_nudge" is
                    // true. A missing extra defaults to false, so the dialog is shown.
                    if (!this.this$0.getIntent().getBooleanExtra("is_from_bonus_nudge", false)) {
                        DialogHelper.showWelcomeBonusDialog(this.this$0.getDialogHelper(), ((AddBankAction) fundAction).message, "Add Bank Manual", new BankActivityCallback(this.this$0, 7), new LazyInstanceFactory(28));
                    }
                } else if (fundAction instanceof PennyDropDialog) {
                    // Fixed title and text; BankActivityCallback kinds 8 and 9 fill the dialog's
                    // two callback slots.
                    DialogHelper.showConfirmDialog(this.this$0.getDialogHelper(), "Add Bank", "Pay ₹1 Now to Add Bank Details", new BankActivityCallback(this.this$0, 8), null, new BankActivityCallback(this.this$0, 9), 24572);
                } else if (fundAction instanceof DaysRemainingDialog) {
                    // The text comes from DataUrlBuilder.buildMessage, given daysRemaining plus
                    // the lock prefix and the day suffix.
                    DialogHelper.showErrorDialog(this.this$0.getDialogHelper(), DataUrlBuilder.buildMessage(((DaysRemainingDialog) fundAction).daysRemaining, "Bank addition locked for ", " more day(s)"), null, new BankActivityCallback(this.this$0, 10), 252);
                } else {
                    // Any other FundAction is reported, and this returns null rather than Unit.
                    ErrorReporter.report();
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
