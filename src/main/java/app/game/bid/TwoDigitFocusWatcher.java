/*
 * Watches either the jodi digit field or the points field of a JodiBidFragment, and after every
 * edit asks the fragment to refresh its submit button. When the digit field reaches exactly two
 * characters, focus moves on to points.
 */
package app.game.bid;

import android.text.Editable;
import android.text.TextWatcher;

public final class TwoDigitFocusWatcher implements TextWatcher {
    // 0: jodi digit field, otherwise: points field
    public final int variant;
    public final JodiBidFragment owner;

    public TwoDigitFocusWatcher(JodiBidFragment jodiBidFragment, int i) {
        this.variant = i;
        this.owner = jodiBidFragment;
    }

    private final void beforeJodiDigitChanged(int i, int i2, int i3, CharSequence text) {
    }

    private final void onJodiDigitChanged(int i, int i2, int i3, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.variant;
        JodiBidFragment owner = this.owner;
        switch (i) {
            case 0:
                // Typing "4" skips this block and falls through to the default update; typing "45"
                // moves focus and then breaks out to the update after the switch.
                if (editable != null && editable.length() == 2) {
                    owner.binding.etPoints.requestFocus();
                    break;
                }
            default:
                owner.updateSubmitButton();
                return;
        }
        owner.updateSubmitButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int i, int i2, int i3) {
    }

    private final void beforePointsChanged(int i, int i2, int i3, CharSequence text) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int i, int i2, int i3) {
    }

    private final void onPointsChanged(int i, int i2, int i3, CharSequence text) {
    }
}
