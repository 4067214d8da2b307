/*
 * Listens to text changes in TwoDigitBidFragment's jodi and points fields, with index choosing the
 * role: 0 for the digit field, any other value for points. Only afterTextChanged acts. Each change
 * refreshes the fragment's submit button.
 */
package app.bid2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FragmentTwoDigitPanelBinding;

public final class JodiInputWatcher implements TextWatcher {
    public final int index;
    public final TwoDigitBidFragment fragment;

    public JodiInputWatcher(TwoDigitBidFragment twoDigitBidFragment, int n) {
        this.index = n;
        this.fragment = twoDigitBidFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int n;
        switch (this.index) {
            case 0: {
                Object object;
                TwoDigitBidFragment twoDigitBidFrag = this.fragment;
                // Validation with errors runs only when exactly two characters are present.
                // Shorter or longer text is left alone apart from the submit-state refresh below.
                n = editable != null && editable.length() == 2 ? 1 : 0;
                // A complete jodi moves on to the points field; an invalid one is cleared
                if (n != 0) {
                    if (twoDigitBidFrag.validateBidDigit(editable.toString(), true)) {
                        object = twoDigitBidFrag.binding;
                        ((FragmentTwoDigitPanelBinding)object).pointsInput.requestFocus();
                    } else {
                        object = twoDigitBidFrag.binding;
                        ((FragmentTwoDigitPanelBinding)object).digitInput.getText().clear();
                        object = twoDigitBidFrag.binding;
                        ((FragmentTwoDigitPanelBinding)object).digitInput.requestFocus();
                    }
                }
                // This runs after both branches, so the button reflects the field after a focus
                // move or a clear.
                twoDigitBidFrag.updateSubmitState();
                return;
            }
            default: {
                this.fragment.updateSubmitState();
                return;
            }
        }
    }
}
