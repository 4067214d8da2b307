/*
 * Watches the three FullSangamFragment inputs and recomputes the add button after every edit.
 * Kinds 0 and 1 watch the open and close panas: once a field holds three characters, it is
 * validated with errors shown. A valid pana moves focus on to the next field, and an invalid one
 * is cleared so it can be entered again. Any other kind, used for points, only refreshes the
 * button.
 */
package app.bid.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FullSangamBinding;

public final class PanaTextWatcher implements TextWatcher {
    public final int kind;
    public final FullSangamFragment fragment;

    public PanaTextWatcher(FullSangamFragment fullSangamFragment, int i) {
        this.kind = i;
        this.fragment = fullSangamFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                FullSangamFragment fullSangamFragment = this.fragment;
                // Only exactly three characters trigger validation, so typing "12" shows no error,
                // and "123" is checked against the allowed panas.
                if (editable != null && editable.length() == 3) {
                    boolean validOpen = fullSangamFragment.validateOpenPana(editable.toString(), true);
                    FullSangamBinding fullSangamBinding = fullSangamFragment.binding;
                    if (validOpen) {
                        fullSangamBinding.etClosePana.requestFocus();
                    } else {
                        // Clearing here fires afterTextChanged again with an empty text, which
                        // skips the three-character check and only updates the button. The error
                        // set by the validator stays visible.
                        fullSangamBinding.etOpenPana.getText().clear();
                        FullSangamBinding fullSangamBinding3 = fullSangamFragment.binding;
                        fullSangamBinding3.etOpenPana.requestFocus();
                    }
                }
                fullSangamFragment.updateSubmitButton();
                return;
            case 1:
                FullSangamFragment fullSangamFragment2 = this.fragment;
                // Mirrors case 0 for the close field, except that a valid close pana sends focus
                // on to the points field.
                if (editable != null && editable.length() == 3) {
                    boolean validClose = fullSangamFragment2.validateClosePana(editable.toString(), true);
                    FullSangamBinding fullSangamBinding4 = fullSangamFragment2.binding;
                    if (validClose) {
                        fullSangamBinding4.etPoints.requestFocus();
                    } else {
                        fullSangamBinding4.etClosePana.getText().clear();
                        FullSangamBinding fullSangamBinding6 = fullSangamFragment2.binding;
                        fullSangamBinding6.etClosePana.requestFocus();
                    }
                }
                fullSangamFragment2.updateSubmitButton();
                return;
            // Points are not validated with errors while typing; updateSubmitButton checks them
            // silently.
            default:
                this.fragment.updateSubmitButton();
                return;
        }
    }
}
