/*
 * Reacts to each UI state it receives by driving a shared progress dialog and result dialogs on
 * the submit-idea screen. invoke builds a fresh copy through create, storing the state in uiState,
 * then runs invokeSuspend, which branches on the state's type. Loading shows the progress dialog.
 * Success, Error and any other state first close it and clear the static
 * ProgressDialogHelper.progressDialog field, then Success and Error show a dialog with the state's
 * message.
 */
package app.ideas;

import android.app.Dialog;

import androidx.lifecycle.w0_2;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import runtime.LazyFactory;
import kotlin.Unit;

public final class SubmitIdeaStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state passed to create, and is read once at the start of invokeSuspend.
     */
    public Object uiState;
    public final SubmitIdeaActivity activity;

    public SubmitIdeaStateHandler(SubmitIdeaActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each emitted state in its own uiState instead of
        // overwriting the state of a running instance.
        SubmitIdeaStateHandler submitIdeaStateHandler = new SubmitIdeaStateHandler(this.activity, continuation);
        submitIdeaStateHandler.uiState = obj;
        return submitIdeaStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SubmitIdeaStateHandler) create((UIState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UIState uiState = (UIState) this.uiState;
        // The resume value is checked before any dialog work is done.
        LazyFactory.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        if (uiState instanceof UIState.Loading) {
            ProgressDialogHelper.show(baseActivity, false, null);
        } else if (uiState instanceof UIState.Success) {
            // Close the progress dialog if it is still on screen.
            try {
                Dialog dialog = ProgressDialogHelper.progressDialog;
                // A dialog that is no longer showing is treated as absent, so dismiss is only
                // called on a visible one.
                if (dialog != null && !dialog.isShowing()) {
                    dialog = null;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            } finally {
                // This runs even if dismiss throws, so the shared field is cleared in every case.
                ProgressDialogHelper.progressDialog = null;
            }
            // The progress dialog has already been closed by this point, so the success dialog
            // does not appear on top of it.
            DialogHelper.showSuccessDialog(baseActivity.getDialogContext(), ((UIState.Success) uiState).getMessage(), new w0_2(5, baseActivity));
        } else if (uiState instanceof UIState.Error) {
            try {
                Dialog dialog1 = ProgressDialogHelper.progressDialog;
                if (dialog1 != null && !dialog1.isShowing()) {
                    dialog1 = null;
                }
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
            // 509 is the mask of arguments left at their defaults.
            DialogHelper.showErrorDialog(baseActivity.getDialogContext(), ((UIState.Error) uiState).getMessage(), null, null, 509);
        } else {
            // States other than Loading, Success and Error only close the progress dialog and show
            // nothing else.
            try {
                Dialog dialog2 = ProgressDialogHelper.progressDialog;
                if (dialog2 != null && !dialog2.isShowing()) {
                    dialog2 = null;
                }
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            } finally {
                ProgressDialogHelper.progressDialog = null;
            }
        }
        return Unit.INSTANCE;
    }
}
