/*
 * Reacts to each UIState it receives by enabling or disabling the button held as the root of the
 * activity's BankDetailBinding and, once a request ends, showing a result dialog. create copies
 * the handler and stores the received value in L$0. invoke runs that copy's invokeSuspend straight
 * through, and invokeSuspend reads the value back from L$0. Loading disables the button, while
 * Success and Error re-enable it before their dialog, so the button is off only while a request is
 * in flight.
 */
package app.bank;

import kotlin.jvm.functions.Function2;

import app.callbacks.DialogHelper;

import com.google.android.material.button.MaterialButton;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import views.BankDetailBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BankButtonStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend reads it back as the UIState to act on.
     */
    public Object L$0;
    public final BankDetailActivity this$0;

    /** The collector BankDetailCoroutine hands to collectLatest. */
    public BankButtonStateHandler(BankDetailActivity bankDetailActivity) {
        this(bankDetailActivity, null);
    }

    public BankButtonStateHandler(BankDetailActivity bankDetailActivity, Continuation continuation) {
        // The arity 2 matches the two invoke arguments: the received value and the continuation.
        super(2, continuation);
        this.this$0 = bankDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BankButtonStateHandler bankButtonStateHandler = new BankButtonStateHandler(this.this$0, continuation);
        bankButtonStateHandler.L$0 = obj;
        return bankButtonStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each value gets a fresh handler, so the L$0 for one value is never overwritten by the
        // next.
        BankButtonStateHandler bankButtonStateHandler = (BankButtonStateHandler) create((UIState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so Unit is returned at once instead of a suspension
        // marker.
        bankButtonStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UIState uiState = (UIState) this.L$0;
        // Rethrows a failed resume result before any UI work happens.
        ResultKt.throwOnFailure(obj);
        if (uiState instanceof UIState.Loading) {
            BankDetailBinding binding = this.this$0.binding;
            // The binding is assigned after construction; reaching this before then throws with
            // the property name "binding".
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) binding.root).setEnabled(false);
        } else if (uiState instanceof UIState.Success) {
            BankDetailBinding binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) binding.root).setEnabled(true);
            // A BankActivityCallback of kind 5 bound to the activity is passed as the success
            // dialog's callback.
            DialogHelper.showSuccessDialog(this.this$0.getDialogHelper(), ((UIState.Success) uiState).getMessage(), new BankActivityCallback(this.this$0, 5));
        } else if (uiState instanceof UIState.Error) {
            BankDetailBinding binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) binding.root).setEnabled(true);
            DialogHelper.showErrorDialog(this.this$0.getDialogHelper(), ((UIState.Error) uiState).getMessage(), null, null, 509);
        }
        // Any other UIState, such as Idle, leaves the button as it was.
        return Unit.INSTANCE;
    }
}
