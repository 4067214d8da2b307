/*
 * Coroutine block that reacts to each UI state emitted for the MPIN login screen. create copies
 * the block with the emitted state stored in state, and invoke runs that copy at once.
 * invokeSuspend does the work without suspending: Loading shows the shared progress dialog;
 * Success and every other non-error state dismiss it. Error also dismisses it, clears the PIN
 * field and shows the error message in a warning dialog.
 */
package app.login;

import app.callbacks.DialogHelper;

import app.callbacks.ProgressDialogHelper;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;
import android.text.Editable;

import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.login_flow.MpinLoginFragment;

import kotlin.coroutines.Continuation;

import runtime.LazyFactory;
import kotlin.Unit;

import suspending.ContinuationImpl;

public final class MpinStateCollector extends ContinuationImpl implements Function2<Object, Object, Object> {
    public Object state;
    public final MpinLoginFragment fragment;

    public MpinStateCollector(MpinLoginFragment mpinLoginFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mpinLoginFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets a fresh instance holding its own state, so this object's state field
        // is never overwritten.
        MpinStateCollector mpinStateCollector = new MpinStateCollector(this.fragment, continuation);
        mpinStateCollector.state = obj;
        return mpinStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MpinStateCollector mpinStateCollector = (MpinStateCollector) create((UIState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned, which holds because the body
        // has no suspension point.
        mpinStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UIState uiState = (UIState) this.state;
        LazyFactory.throwOnFailure(obj);
        if (uiState instanceof UIState.Loading) {
            // requireActivity throws if the fragment is no longer attached when a Loading state
            // arrives.
            FragmentActivity requireActivity = this.fragment.requireActivity();
            ProgressDialogHelper.show(requireActivity, false, null);
        } else if (uiState instanceof UIState.Success) {
            try {
                Dialog dialog = ProgressDialogHelper.progressDialog;
                if (dialog != null) {
                    // A dialog that exists but is not showing is skipped instead of dismissed.
                    if (!dialog.isShowing()) {
                        dialog = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } finally {
                // The shared reference is cleared in finally, so it ends up null even if dismiss
                // throws.
                ProgressDialogHelper.progressDialog = null;
            }
        } else if (uiState instanceof UIState.Error) {
            try {
                Dialog dialog = ProgressDialogHelper.progressDialog;
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
            // The entered PIN is cleared so that a failed attempt leaves an empty field for
            // retyping.
            Editable text = ((PinView) this.fragment.binding.n).getText();
            if (text != null) {
                text.clear();
            }
            DialogHelper.showWarningDialog$default(this.fragment.getDialogManager(), null, ((UIState.Error) uiState).getMessage(), null, 509);
        } else {
            try {
                Dialog dialog = ProgressDialogHelper.progressDialog;
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
        }
        return Unit.INSTANCE;
    }
}
