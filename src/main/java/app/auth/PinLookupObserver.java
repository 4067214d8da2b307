/*
 * Handles the results of the pin-code location lookup on the register-details screen. Loading
 * shows the shared progress dialog. Success and Error both clear focus from the pin field, hide
 * the keyboard and dismiss the dialog, and both end by re-evaluating the submit button. Success
 * also fills the location, city and state labels and reveals their card, while Error shows a fixed
 * "Invalid Pincode" dialog. Any other state only dismisses the dialog.
 */
package app.auth;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.data.model.login_signup_flow.CheckLocationByPinData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment;
import com.jalsaren.live.utils.ShowKeyboardKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PinLookupObserver implements FlowCollector {

    public final RegisterDetailsFragment fragment;

    public PinLookupObserver(RegisterDetailsFragment registerDetailsFragment) {
        this.fragment = registerDetailsFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        UIState state = (UIState) value;
        RegisterDetailsFragment registerDetailsFragment = this.fragment;
        // Unlike the submit observer, Loading here leaves the submit button alone and only shows
        // the dialog.
        if (state instanceof UIState.Loading) {
            FragmentActivity requireActivity = registerDetailsFragment.requireActivity();
            ProgressDialogHelper.show(requireActivity, false, null);
        } else if (state instanceof UIState.Success) {
            ((TextInputEditText) registerDetailsFragment.binding.pinInput).clearFocus();
            // Focus is cleared first and the keyboard is then hidden, so the user sees the result
            // without the keyboard covering it.
            ShowKeyboardKt.hideKeyboard((TextInputEditText) registerDetailsFragment.binding.pinInput);
            // The dialog is dismissed only if it is showing. The finally block always clears the
            // shared field.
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
            // With null data the labels and card stay untouched, but updateSubmitState still runs
            // below.
            CheckLocationByPinData data = (CheckLocationByPinData) ((UIState.Success) state).getData();
            if (data != null) {
                MaterialTextView materialTextView = (MaterialTextView) registerDetailsFragment.binding.locationText;
                String location = data.getLocation();
                // A null field shows a placeholder. For example, data with no location but city
                // "Pune" shows "Area not found" and "Pune".
                if (location == null) {
                    location = "Area not found";
                }
                materialTextView.setText(location);
                MaterialTextView materialTextView2 = (MaterialTextView) registerDetailsFragment.binding.cityText;
                String city = data.getCity();
                if (city == null) {
                    city = "City";
                }
                materialTextView2.setText(city);
                MaterialTextView materialTextView3 = (MaterialTextView) registerDetailsFragment.binding.stateText;
                String str = data.getState();
                if (str == null) {
                    str = "State";
                }
                // After the state label is set, the card is made visible (visibility 0 is
                // View.VISIBLE).
                materialTextView3.setText(str);
                ((MaterialCardView) registerDetailsFragment.binding.cardView).setVisibility(0);
            }
            // This runs after the card is shown, so the submit check sees the lookup's result.
            registerDetailsFragment.updateSubmitState();
        } else if (state instanceof UIState.Error) {
            ((TextInputEditText) registerDetailsFragment.binding.pinInput).clearFocus();
            ShowKeyboardKt.hideKeyboard((TextInputEditText) registerDetailsFragment.binding.pinInput);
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
            // The message is fixed, whatever text the Error state carries.
            DialogHelper.showErrorDialog(registerDetailsFragment.getDialogManager(), "Invalid Pincode", null, null, 509);
            // This re-evaluates the submit button with the card still hidden, since the text
            // watcher hid it when the pin changed.
            registerDetailsFragment.updateSubmitState();
        } else {
            // Any other state only dismisses the dialog and leaves the labels and the keyboard as
            // they are.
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
