/*
 * One coroutine body class that plays three roles, chosen by action. Code 0 reacts to FundAction
 * events with welcome-bonus dialogs. Code 1 reacts to UpiLinkState events by opening a UPI link or
 * an error dialog. Code 2 takes a CoroutineScope and passes seven AddFundLaunchCoroutine bodies,
 * codes 1 to 7, to mh.b0_2.n. create makes a copy holding the incoming item, and invoke runs that
 * copy's invokeSuspend with Unit straight away, so each item is handled completely before invoke
 * returns.
 */
package app.addfund.support;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import app.bank.AddBankAction;
import app.bank.ErrorMessageEvent;
import app.bank.FundAction;
import app.bank.PayAmountAction;
import app.bank.ShowErrorEvent;
import app.bank.UpiLinkEvent;
import app.bank.UpiLinkState;
import app.bid.LazyInstanceFactory;
import app.callbacks.DialogHelper;

public final class AddFundCollectorCoroutine extends rg.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int action;
    public final AddFundNewActivity activity;
    /**
     * The item being handled: a FundAction, an UpiLinkState or the CoroutineScope, depending on
     * action. create sets it on the fresh copy and leaves this instance unchanged.
     */
    public Object value;

    public AddFundCollectorCoroutine(AddFundNewActivity addFundNewActivity, kotlin.coroutines.Continuation continuation, int action) {
        super(2, continuation);
        this.action = action;
        this.activity = addFundNewActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any action other than 0 or 1 produces an action-2 copy, so the default branches here and
        // below match.
        switch (this.action) {
            case 0:
                AddFundCollectorCoroutine actionCoroutine = new AddFundCollectorCoroutine(this.activity, continuation, 0);
                actionCoroutine.value = obj;
                return actionCoroutine;
            case 1:
                AddFundCollectorCoroutine upiCoroutine = new AddFundCollectorCoroutine(this.activity, continuation, 1);
                upiCoroutine.value = obj;
                return upiCoroutine;
            default:
                AddFundCollectorCoroutine launchCoroutine = new AddFundCollectorCoroutine(this.activity, continuation, 2);
                launchCoroutine.value = obj;
                return launchCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.action) {
            case 0: {
                AddFundCollectorCoroutine coroutine = (AddFundCollectorCoroutine) create((FundAction) obj, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The copy's own result is discarded. invoke returns Unit even when invokeSuspend
                // returns null for an unknown UpiLinkState.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AddFundCollectorCoroutine coroutine = (AddFundCollectorCoroutine) create((UpiLinkState) obj, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                AddFundCollectorCoroutine coroutine = (AddFundCollectorCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int action = this.action;
        AddFundNewActivity addFundNewActivity = this.activity;
        switch (action) {
            case 0:
                FundAction fundAction = (FundAction) this.value;
                // throwOnFailure rethrows if the resume value carries a failure, before any dialog
                // is shown.
                kotlin.ResultKt.throwOnFailure(obj);
                boolean isPayAmount = fundAction instanceof PayAmountAction;
                if (isPayAmount) {
                    PayAmountAction payAmountAction = (PayAmountAction) fundAction;
                    // The "Pay ₹1" button runs AddFundActionCallback code 2, which fetches the
                    // bank list. FundAction types other than the two checked here show nothing.
                    DialogHelper.showWelcomeBonusDialog(addFundNewActivity.getDialogHelper(), payAmountAction.message, "Pay ₹1", new AddFundActionCallback(addFundNewActivity, 2), new LazyInstanceFactory(28));
                } else if (fundAction instanceof AddBankAction) {
                    AddBankAction addBankAction = (AddBankAction) fundAction;
                    // The "Add Bank Manual" button runs code 3, which opens BankDetailActivity and
                    // dismisses the dialog.
                    DialogHelper.showWelcomeBonusDialog(addFundNewActivity.getDialogHelper(), addBankAction.message, "Add Bank Manual", new AddFundActionCallback(addFundNewActivity, 3), new LazyInstanceFactory(28));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                UpiLinkState upiLinkState = (UpiLinkState) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                boolean isUpiLink = upiLinkState instanceof UpiLinkEvent;
                if (isUpiLink) {
                    UpiLinkEvent upiLinkEvent = (UpiLinkEvent) upiLinkState;
                    // upiDialogShown is set before the link opens. AddFundValueCallback code 1,
                    // passed to openPaymentLink below, sets it back to false.
                    addFundNewActivity.upiDialogShown = true;
                    String link = upiLinkEvent.link;
                    // Calling getClass on a null link throws NullPointerException, so
                    // openPaymentLink is never reached with null.
                    link.getClass();
                    UpiPaymentHelper.openPaymentLink(addFundNewActivity, link, addFundNewActivity.upiLauncher, new LazyInstanceFactory(addFundNewActivity, 29), new AddFundValueCallback(addFundNewActivity, 1));
                } else if (upiLinkState instanceof ErrorMessageEvent) {
                    ErrorMessageEvent errorMessageEvent = (ErrorMessageEvent) upiLinkState;
                    DialogHelper dialogHelper = addFundNewActivity.getDialogHelper();
                    String message = errorMessageEvent.message;
                    message.getClass();
                    DialogHelper.showErrorDialog$default(dialogHelper, message, null, new LazyInstanceFactory(28), 253);
                } else if (upiLinkState instanceof ShowErrorEvent) {
                    // With no link found, the dialog's action is code 7, which finishes the
                    // activity.
                    DialogHelper.showErrorDialog$default(addFundNewActivity.getDialogHelper(), "No UpiLink Found", null, new AddFundActionCallback(addFundNewActivity, 7), 253);
                } else {
                    // An UpiLinkState that is none of the three handled types is reported, and the
                    // method returns null instead of Unit.
                    kc.ErrorReporter.report();
                    return null;
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                // Makes seven calls on the same scope, one for each AddFundLaunchCoroutine code
                // from 1 to 7, in that order.
                mh.b0_2.n(coroutineScope, null, null, new AddFundLaunchCoroutine(addFundNewActivity, null, 1), 3);
                mh.b0_2.n(coroutineScope, null, null, new AddFundLaunchCoroutine(addFundNewActivity, null, 2), 3);
                mh.b0_2.n(coroutineScope, null, null, new AddFundLaunchCoroutine(addFundNewActivity, null, 3), 3);
                mh.b0_2.n(coroutineScope, null, null, new AddFundLaunchCoroutine(addFundNewActivity, null, 4), 3);
                mh.b0_2.n(coroutineScope, null, null, new AddFundLaunchCoroutine(addFundNewActivity, null, 5), 3);
                mh.b0_2.n(coroutineScope, null, null, new AddFundLaunchCoroutine(addFundNewActivity, null, 6), 3);
                mh.b0_2.n(coroutineScope, null, null, new AddFundLaunchCoroutine(addFundNewActivity, null, 7), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
