/*
 * Watches text fields of a RedBracketFragment and refreshes its submit button after each edit,
 * with kind choosing the extra behaviour. For kind 0, once the text reaches exactly two characters
 * it is checked with the fragment's isValidBracket: a valid entry moves focus to the points field,
 * and an invalid one empties the points field and keeps focus on the bracket field. Every other
 * kind only refreshes the submit button. The before and during change callbacks and the private
 * helpers take no action, so all work happens after the text has changed.
 */
package app.game.bid;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.PointsBinding;

public final class DigitTextWatcher implements TextWatcher {
    public final int kind;
    public final RedBracketFragment fragment;

    public DigitTextWatcher(RedBracketFragment redBracketFragment, int i) {
        this.kind = i;
        this.fragment = redBracketFragment;
    }

    private final void beforeBracketChanged(int start, int count, int after, CharSequence s) {}

    private final void onBracketChanged(int start, int count, int after, CharSequence s) {}

    private final void beforePointsChanged(int start, int count, int after, CharSequence s) {}

    private final void onPointsChanged(int start, int count, int after, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                RedBracketFragment redBracketFragment = fragment;
                if (editable != null) {
                    // Only an entry of exactly two characters triggers the check; a null editable
                    // or text of any other length skips straight to the refresh below. Example:
                    // typing "1" then "2" runs the check on the second keystroke only.
                    if (editable.length() == 2) {
                        if (redBracketFragment.isValidBracket(editable.toString(), true)) {
                            PointsBinding pointsBinding = redBracketFragment.binding;
                            pointsBinding.getClass();
                            pointsBinding.pointsInput.requestFocus();
                        } else {
                            PointsBinding pointsBinding2 = redBracketFragment.binding;
                            pointsBinding2.getClass();
                            // On an invalid bracket the points field is emptied and focus returns
                            // to the bracket field.
                            pointsBinding2.pointsInput.getText().clear();
                            PointsBinding pointsBinding3 = redBracketFragment.binding;
                            pointsBinding3.getClass();
                            pointsBinding3.bracketInput.requestFocus();
                        }
                        // The button is refreshed in both branches before returning, so the
                        // refresh further down runs only for text that is not two characters long.
                        redBracketFragment.updateSubmitButton();
                        return;
                    }
                }
                redBracketFragment.updateSubmitButton();
                break;
            default:
                this.fragment.updateSubmitButton();
                break;
        }
    }

    /**
     * Nothing is done before or during a change; afterTextChanged handles every edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }
}
