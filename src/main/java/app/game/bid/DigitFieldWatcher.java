/*
 * Reacts to edits in the three input fields of a DigitJodiBidFragment, with one watcher per field.
 * Typing a single character into one digit field empties the other one and moves focus to the
 * points field, so at most one of left or right stays filled. Every edit then refreshes the submit
 * button.
 */
package app.game.bid;

import android.text.Editable;
import android.text.TextWatcher;

public final class DigitFieldWatcher implements TextWatcher {
    // 0: left digit field, 1: right digit field, otherwise: points field
    public final int variant;
    public final DigitJodiBidFragment host;

    public DigitFieldWatcher(DigitJodiBidFragment digitJodiBidFragment, int i) {
        this.variant = i;
        this.host = digitJodiBidFragment;
    }

    private final void beforeLeftDigitChanged(int i, int i2, int i3, CharSequence text) {
    }

    private final void onLeftDigitChanged(int i, int i2, int i3, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.variant;
        DigitJodiBidFragment host = this.host;
        switch (i) {
            case 0:
                // Only a length of exactly 1 acts here. The setText("") below re-enters the
                // opposite watcher with an empty field, which does nothing there, so the two
                // fields do not keep clearing each other.
                if (editable != null && editable.length() == 1) {
                    host.binding.etRightDigit.setText("");
                    host.binding.etPoints.requestFocus();
                    break;
                }
                break;
            case 1:
                if (editable != null && editable.length() == 1) {
                    host.binding.etLeftDigit.setText("");
                    host.binding.etPoints.requestFocus();
                    break;
                }
                break;
        }
        // Reached for every variant, including points (2), so the button state follows each
        // keystroke.
        host.updateSubmitState();
    }

    private final void beforeRightDigitChanged(int i, int i2, int i3, CharSequence text) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int i, int i2, int i3) {
    }

    private final void onRightDigitChanged(int i, int i2, int i3, CharSequence text) {
    }

    private final void beforePointsChanged(int i, int i2, int i3, CharSequence text) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int i, int i2, int i3) {
    }

    private final void onPointsChanged(int i, int i2, int i3, CharSequence text) {
    }
}
