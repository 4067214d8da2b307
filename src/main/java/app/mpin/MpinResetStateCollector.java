/*
 * Coroutine body run for each UIState emitted on the reset screen. Loading shows a progress dialog
 * and disables the fragment's button. Success and Error re-enable the button, with Success showing
 * its message in a toast and Error in an error dialog. Every state other than Loading dismisses
 * and clears the shared ProgressDialogHelper.progressDialog. create copies the collector with the
 * emitted value in state, and invoke runs that copy at once.
 */
package app.mpin;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_reset.DaldeNorResetFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MpinResetStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create, which invokeSuspend reads as the current UIState.
     */
    public Object state;
    public final DaldeNorResetFragment fragment;

    public MpinResetStateCollector(DaldeNorResetFragment daldeNorResetFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = daldeNorResetFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh collector for each emission keeps each value separate from the one this instance
        // holds.
        MpinResetStateCollector collector = new MpinResetStateCollector(this.fragment, continuation);
        collector.state = value;
        return collector;
    }

    @Override // ah.Function2
    public final Object invoke(Object value, Object continuation) {
        MpinResetStateCollector collector = (MpinResetStateCollector) create((UIState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension points, so invoke returns Unit after one pass.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UIState uiState = (UIState) this.state;
        // Rethrows if the continuation resumed with a failure, before any UI work happens.
        ResultKt.throwOnFailure(result);
        boolean isLoading = uiState instanceof UIState.Loading;
        DaldeNorResetFragment daldeNorResetFragment = this.fragment;
        if (isLoading) {
            FragmentActivity requireActivity = daldeNorResetFragment.requireActivity();
            requireActivity.getClass();
            // The button is disabled alongside the shared progress dialog, so the action cannot be
            // started again while the request runs.
            ProgressDialogHelper.show(requireActivity, false, null);
            t_2 binding = daldeNorResetFragment.binding;
            binding.getClass();
            ((MaterialButton) binding.p).setEnabled(false);
        } else {
            if (uiState instanceof UIState.Success) {
                // The finally block clears the static reference even if dismiss throws, so the
                // helper never keeps a dialog that this branch has handled.
                try {
                    Dialog dialog = ProgressDialogHelper.progressDialog;
                    if (dialog != null) {
                        // A dialog that is no longer showing is skipped rather than dismissed, but
                        // the reference is still cleared.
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
                t_2 binding2 = daldeNorResetFragment.binding;
                binding2.getClass();
                ((MaterialButton) binding2.p).setEnabled(true);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(daldeNorResetFragment.requireContext(), ((UIState.Success) uiState).getMessage(), 0).show();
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
                t_2 binding3 = daldeNorResetFragment.binding;
                binding3.getClass();
                ((MaterialButton) binding3.p).setEnabled(true);
                DialogHelper.showErrorDialog(daldeNorResetFragment.getDialogManager(), ((UIState.Error) uiState).getMessage(), null, null, 509);
            } else {
                // Idle or any other state only clears the progress dialog and leaves the button as
                // it is.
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
        }

        return Unit.INSTANCE;
    }
}
