/*
 * Text watcher for BidFragment4's fields. Kind 0 watches the panna field: once it holds exactly
 * three characters it validates them, moving focus to points on success or clearing the field on
 * failure; every kind then calls updateSubmitState.
 */
package app.bid2;

import android.text.Editable;
import android.text.TextWatcher;

public final class PannaInputWatcher implements TextWatcher {

    public final BidFragment4 fragment;
    public final int kind;

    public PannaInputWatcher(final BidFragment4 fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.kind == 0) {
            final BidFragment4 bidFragment = this.fragment;
            Editable s = editable;
            // a complete three-digit panna moves on to points or is cleared
            if (s != null && s.length() == 3) {
                if (bidFragment.validatePana(s.toString(), true)) {
                    bidFragment.binding.getClass();
                    bidFragment.binding.pointsInput.requestFocus();
                } else {
                    bidFragment.binding.getClass();
                    bidFragment.binding.panaInput.getText().clear();
                    bidFragment.binding.getClass();
                    bidFragment.binding.panaInput.requestFocus();
                }
            }
            // Runs after any clearing, so the button reflects the emptied field.
            bidFragment.updateSubmitState();
        } else {
            this.fragment.updateSubmitState();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (this.kind == 0) {
            return;
        }
        return;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.kind == 0) {
            return;
        }
        return;
    }
}
