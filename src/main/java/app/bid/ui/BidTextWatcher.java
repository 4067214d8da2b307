/*
 * Moves focus and revalidates as the user types in a PlaceBidFragment's fields, with kind choosing
 * the field; every kind ends by calling updateSubmitEnabled, so the submit state follows each
 * edit.
 */
package app.bid.ui;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.BidFormBinding;

public final class BidTextWatcher implements TextWatcher {
    public final int kind;
    public final PlaceBidFragment fragment;

    public BidTextWatcher(PlaceBidFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // One character in the first field moves focus to the close pana input, so typing
                // "1" jumps ahead at once.
                if (editable != null && editable.length() == 1) {
                    this.fragment.binding.closePanaInput.requestFocus();
                }
                this.fragment.updateSubmitEnabled();
                break;
            case 1:
                // Only exactly three characters trigger validation with errors shown. A valid pana
                // sends focus to points, while an invalid one is cleared and refocused, and that
                // clear re-enters this watcher with length 0, which only updates the submit state.
                if (editable != null && editable.length() == 3) {
                    boolean valid = this.fragment.validatePana(editable.toString(), true);
                    BidFormBinding binding = this.fragment.binding;
                    if (valid) {
                        binding.pointsInput.requestFocus();
                    } else {
                        binding.closePanaInput.getText().clear();
                        this.fragment.binding.closePanaInput.requestFocus();
                    }
                }
                this.fragment.updateSubmitEnabled();
                break;
            default:
                this.fragment.updateSubmitEnabled();
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
