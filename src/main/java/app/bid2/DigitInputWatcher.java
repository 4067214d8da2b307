/*
 * Watches the four single-digit fields of ChoicePannaSpDpFragment, and the id given at
 * construction says which field an instance belongs to. When the first, second or third field
 * holds exactly one character, focus moves to the next field, which gives type-through entry from
 * left to right. Every edit in any field, including deletions, also calls updateSubmitButton so
 * the submit state follows the input. The before-change and on-change callbacks are empty, and all
 * work happens after the text has changed. Each instance reads the fragment's binding when an edit
 * occurs, so it relies on the view being alive when the text changes.
 */
package app.bid2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ChoicePannaSpDpBinding;

public final class DigitInputWatcher implements TextWatcher {
    public final int id;
    public final ChoicePannaSpDpFragment fragment;

    public DigitInputWatcher(ChoicePannaSpDpFragment choicePannaSpDpFragment, int i) {
        this.id = i;
        this.fragment = choicePannaSpDpFragment;
    }

    private final void afterFirstDigit(Editable editable) {
        ChoicePannaSpDpFragment choicePannaSpDpFragment = this.fragment;
        // Only a length of exactly 1 moves focus, so clearing the field or going past one
        // character leaves focus where it is.
        if (editable != null && editable.length() == 1) {
            ChoicePannaSpDpBinding views = choicePannaSpDpFragment.binding;
            views.getClass();
            views.etSecondDigit.requestFocus();
        }
        // Runs on every edit, including deletions, so the submit button follows the current
        // contents.
        choicePannaSpDpFragment.updateSubmitButton();
    }

    private final void afterSecondDigit(Editable editable) {
        ChoicePannaSpDpFragment choicePannaSpDpFragment = this.fragment;
        if (editable != null && editable.length() == 1) {
            ChoicePannaSpDpBinding views = choicePannaSpDpFragment.binding;
            views.getClass();
            views.etThirdDigit.requestFocus();
        }
        choicePannaSpDpFragment.updateSubmitButton();
    }

    private final void afterThirdDigit(Editable editable) {
        ChoicePannaSpDpFragment choicePannaSpDpFragment = this.fragment;
        if (editable != null && editable.length() == 1) {
            ChoicePannaSpDpBinding views = choicePannaSpDpFragment.binding;
            views.getClass();
            views.etFourthDigit.requestFocus();
        }
        choicePannaSpDpFragment.updateSubmitButton();
    }

    /**
     * The fourth field has no successor, so it only refreshes the submit button.
     */
    private final void afterFourthDigit(Editable editable) {
        this.fragment.updateSubmitButton();
    }

    /**
     * This and the seven methods below are deliberately empty; only afterTextChanged does any
     * work.
     */
    private final void beforeFirstDigit(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeSecondDigit(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeThirdDigit(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeFourthDigit(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onFirstDigitChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSecondDigitChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onThirdDigitChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onFourthDigitChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Ids 0 to 2 map to the first three fields, and any other value is treated as the fourth.
        switch (this.id) {
            case 0:
                afterFirstDigit(s);
                return;
            case 1:
                afterSecondDigit(s);
                return;
            case 2:
                afterThirdDigit(s);
                return;
            default:
                afterFourthDigit(s);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.id) {
            case 0:
                beforeFirstDigit(s, i, i2, i3);
                return;
            case 1:
                beforeSecondDigit(s, i, i2, i3);
                return;
            case 2:
                beforeThirdDigit(s, i, i2, i3);
                return;
            default:
                beforeFourthDigit(s, i, i2, i3);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.id) {
            case 0:
                onFirstDigitChanged(s, i, i2, i3);
                return;
            case 1:
                onSecondDigitChanged(s, i, i2, i3);
                return;
            case 2:
                onThirdDigitChanged(s, i, i2, i3);
                return;
            default:
                onFourthDigitChanged(s, i, i2, i3);
                return;
        }
    }
}
