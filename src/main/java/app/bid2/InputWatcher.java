/*
 * Text watcher for BidFragment3's input fields: after every change, whatever the kind, it
 * re-checks the form through refreshSubmitButton, while the before and during callbacks do
 * nothing.
 */
package app.bid2;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputWatcher implements TextWatcher {

    public final BidFragment3 fragment;
    public final int kind;

    public InputWatcher(final BidFragment3 fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Kinds 0 and 1 mark the motor and points fields; both branches take the same action.
        if (kind == 0) {
            fragment.refreshSubmitButton();
        } else {
            fragment.refreshSubmitButton();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (kind == 0) {
            return;
        }
        return;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind == 0) {
            return;
        }
        return;
    }
}
