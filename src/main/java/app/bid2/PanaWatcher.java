/*
 * Listens to text changes in PanaBidFragment's pana and points fields, with index choosing the
 * role: 0 for the pana field, any other value for points. Only afterTextChanged acts.
 * PanaBidFragment uses the same FragmentBidBinding2 layout as BidFragment2, so the field names
 * match.
 */
package app.bid2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FragmentBidBinding2;

public final class PanaWatcher implements TextWatcher {
    public final int index;
    public final PanaBidFragment fragment;

    public PanaWatcher(PanaBidFragment panaBidFragment, int n) {
        this.index = n;
        this.fragment = panaBidFragment;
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
                PanaBidFragment panaBidFrag = this.fragment;
                // Validation with errors through validateBidDigits runs only at exactly three
                // characters; any other length just refreshes the submit state.
                n = editable != null && editable.length() == 3 ? 1 : 0;
                // A complete pana moves on to the points field; an invalid one is cleared
                if (n != 0) {
                    if (panaBidFrag.validateBidDigits(editable.toString(), true)) {
                        object = panaBidFrag.binding;
                        ((FragmentBidBinding2)object).pointsInput.requestFocus();
                    } else {
                        object = panaBidFrag.binding;
                        ((FragmentBidBinding2)object).panaInput.getText().clear();
                        object = panaBidFrag.binding;
                        ((FragmentBidBinding2)object).panaInput.requestFocus();
                    }
                }
                // This runs after either branch, so the button state follows the field after a
                // focus move or a clear.
                panaBidFrag.updateSubmitState();
                return;
            }
            default: {
                this.fragment.updateSubmitState();
                return;
            }
        }
    }
}
