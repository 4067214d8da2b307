/*
 * Listens to text changes in BidFragment2's fields, with index choosing the role: 0 for the pana
 * field, any other value for the points field. Only afterTextChanged acts. It always ends by
 * refreshing the fragment's submit button.
 */
package app.bid2;

import android.text.Editable;
import android.text.TextWatcher;

public final class BidPanaWatcher implements TextWatcher {
    public final int index;
    public final BidFragment2 fragment;

    public BidPanaWatcher(BidFragment2 bidFragment2, int n) {
        this.index = n;
        this.fragment = bidFragment2;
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
                BidFragment2 bidFragm = this.fragment;
                // Validation with errors runs only at exactly three characters. Clearing an
                // invalid pana fires this method again with length 0, and that second call only
                // refreshes the submit state.
                n = editable != null && editable.length() == 3 ? 1 : 0;
                // A complete pana moves on to the points field; an invalid one is cleared
                if (n != 0) {
                    if (bidFragm.validatePana(editable.toString(), true)) {
                        bidFragm.binding.pointsInput.requestFocus();
                    } else {
                        bidFragm.binding.panaInput.getText().clear();
                        bidFragm.binding.panaInput.requestFocus();
                    }
                }
                bidFragm.updateSubmitState();
                return;
            }
            default: {
                this.fragment.updateSubmitState();
                return;
            }
        }
    }
}
