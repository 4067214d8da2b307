/*
 * Watches text fields on the register-details screen. Mode 0 handles the pin field: each edit
 * hides the location card and re-evaluates the submit button. When the trimmed text is six digits,
 * it hides the keyboard and starts a location lookup in the view model's scope. Any other mode
 * only re-evaluates the submit button after each edit.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment;
import com.jalsaren.live.utils.ShowKeyboardKt;

import kotlin.text.StringsKt;

import mh.b0_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PinTextWatcher implements TextWatcher {
    public final int mode;

    public final RegisterDetailsFragment fragment;

    public PinTextWatcher(RegisterDetailsFragment registerDetailsFragment, int i) {
        this.mode = i;
        this.fragment = registerDetailsFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Neither mode reacts before or during a change; only afterTextChanged does any work.
        switch (mode) {
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                String trim = StringsKt.trim(String.valueOf(editable)).toString();
                // The card (visibility 8 is View.GONE) is hidden on every edit, so a location from
                // an earlier pin is not shown against a new one.
                RegisterDetailsFragment registerDetailsFragment = this.fragment;
                ((MaterialCardView) registerDetailsFragment.binding.cardView).setVisibility(8);
                registerDetailsFragment.updateSubmitState();
                // For example, " 560001 " trims to "560001", which is six digits and starts a
                // lookup. "56000a" returns at the letter, and "56000" skips the lookup.
                if (trim.length() == 6) {
                    // Look up the location only for a complete six-digit pin code
                    for (int i = 0; i < trim.length(); i++) {
                        if (!Character.isDigit(trim.charAt(i))) {
                            return;
                        }
                    }
                    ((TextInputEditText) registerDetailsFragment.binding.pinInput).clearFocus();
                    ShowKeyboardKt.hideKeyboard((TextInputEditText) registerDetailsFragment.binding.pinInput);
                    AuthViewModel viewModel = (AuthViewModel) registerDetailsFragment.sharedViewModel.getValue();
                    // The lookup runs as a CheckLocationRetryTask on the view model's scope, not
                    // the fragment's. PinLookupObserver receives the result.
                    b0_2.n(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> new CheckLocationRetryTask(viewModel, trim).run((Continuation) continuation), 3);
                    return;
                }
                return;
            }
            default:
                // Other fields only re-evaluate the submit button and trigger no lookup.
                this.fragment.updateSubmitState();
                return;
        }
    }
}
