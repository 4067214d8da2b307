/*
 * Watches edits in a BidFragment form and calls updateSubmitState after each one. Kind 0 validates
 * the open pana once it has three characters, kind 1 advances focus after one character, and any
 * other kind only refreshes the submit state.
 */
package app.bid.ui;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.BidFormBinding;

public final class HalfSangamTextWatcher implements TextWatcher {
    public final int kind;
    public final BidFragment fragment;

    public HalfSangamTextWatcher(BidFragment bidFragment, int i) {
        this.kind = i;
        this.fragment = bidFragment;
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
                BidFragment bidFragment = this.fragment;
                // Validation runs only at exactly three characters, so partial input shows no
                // error.
                if (editable != null && editable.length() == 3) {
                    boolean validOpen = bidFragment.validateOpenPana(editable.toString(), true);
                    BidFormBinding bidFormBinding = bidFragment.binding;
                    if (validOpen) {
                        bidFormBinding.etClosePana.requestFocus();
                    } else {
                        // Clearing here fires afterTextChanged again with an empty text, which
                        // skips this branch and only refreshes the submit state.
                        bidFormBinding.etOpenPana.getText().clear();
                        BidFormBinding bidFormBinding3 = bidFragment.binding;
                        bidFormBinding3.etOpenPana.requestFocus();
                    }
                }
                bidFragment.updateSubmitState();
                return;
            case 1:
                BidFragment bidFragment2 = this.fragment;
                // The close field moves on to points after a single character and is not validated
                // here.
                if (editable != null && editable.length() == 1) {
                    BidFormBinding bidFormBinding4 = bidFragment2.binding;
                    bidFormBinding4.etPoints.requestFocus();
                }
                bidFragment2.updateSubmitState();
                return;
            default:
                this.fragment.updateSubmitState();
                return;
        }
    }
}
