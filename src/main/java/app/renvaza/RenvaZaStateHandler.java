package app.renvaza;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import android.app.Dialog;
import android.text.Editable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity;

import kotlin.Unit;

import app.bank.BankNavigationSupplier;

/**
 * FlowCollector that observes RenvaZaViewModel state and updates the UI accordingly.
 */
public final class RenvaZaStateHandler implements FlowCollector {

    /**
     * The RenvaZaActivity instance used to update the UI based on state changes.
     */
    public final RenvaZaActivity activity;

    /**
     * Constructor that initializes the handler with the MPIN change activity reference.
     *
     * @param renvaZaActivity The RenvaZaActivity instance.
     */
    public RenvaZaStateHandler(RenvaZaActivity renvaZaActivity) {
        this.activity = renvaZaActivity;
    }

    /**
     * Emits UI state updates for the MPIN change flow.
     *
     * @param value        The UIState object emitted by the ViewModel.
     * @param continuation The continuation object for coroutine execution.
     * @return Unit indicating successful completion.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        final UIState state = (UIState) value;

        // Loading disables the submit button so a second request cannot start until a result
        // arrives.
        if (state instanceof UIState.Loading) {
            // Show progress loader
            ProgressDialogHelper.show(activity, false, null);

            t_2 binding = activity.binding;
            ((MaterialButton) binding.p).setEnabled(false);

        } else if (state instanceof UIState.Success) {

            // Dismisses only a showing dialog, and the finally block always clears the shared
            // reference.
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

            // Re-enabled before the success dialog opens, so the button is usable again once that
            // dialog closes.
            t_2 binding = activity.binding;
            ((MaterialButton) binding.p).setEnabled(true);

            DialogHelper.showSuccessDialog(
                    activity.getDialogHost(),
                    ((UIState.Success) state).getMessage(),
                    new BankNavigationSupplier(2, activity)
            );

        } else if (state instanceof UIState.Error) {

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

            // On Error the button is re-enabled and all three PinView fields are emptied, so the
            // user must re-enter every PIN.
            t_2 binding = activity.binding;
            ((MaterialButton) binding.p).setEnabled(true);

            // Clear all PIN fields on error
            binding = activity.binding;
            // getText can return null, so each clear is guarded.
            Editable text1 = ((PinView) binding.o).getText();
            if (text1 != null) text1.clear();

            binding = activity.binding;
            Editable text2 = ((PinView) binding.n).getText();
            if (text2 != null) text2.clear();

            binding = activity.binding;
            Editable text3 = ((PinView) binding.m).getText();
            if (text3 != null) text3.clear();

            // Focus first input
            ((PinView) activity.binding.o).requestFocus();

            DialogHelper.showWarningDialog(
                    activity.getDialogHost(),
                    null,
                    ((UIState.Error) state).getMessage(),
                    null,
                    509
            );

        } else {
            // Default: dismiss progress if needed
            try {
                // Other states only dismiss progress; the button keeps whatever enabled state it
                // had.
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
