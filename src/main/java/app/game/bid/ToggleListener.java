/*
 * Handles a switch's checked change by casting target to the type its kind needs. In the red
 * bracket case, checking the switch hides the bracket layout and disables and empties the points
 * field, then moves focus and the soft keyboard to the bracket input; unchecking restores the
 * layout and the points field. Both states end by refreshing the fragment's submit button. In the
 * dark mode case it sets the night mode through NightModeSwitcher and saves the switch state in
 * the AppPreference held in a MarketListAdapter's source field.
 */
package app.game.bid;

import android.text.Editable;
import android.widget.CompoundButton;

import appearance.NightModeSwitcher;
import app.history.filter.MarketListAdapter;

import com.jalsaren.live.utils.AppPreference;
import com.jalsaren.live.utils.ShowKeyboardKt;

import databinding.PointsBinding;

/**
 * kind picks the behavior: 0 for the red bracket toggle, 1 for the dark mode switch; any other
 * value does nothing.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // target must be a RedBracketFragment with a non-null binding: a wrong type throws
                // ClassCastException, and a null binding throws NullPointerException at
                // getClass().
                RedBracketFragment redBracketFragment = (RedBracketFragment) target;
                PointsBinding pointsBinding = redBracketFragment.binding;
                pointsBinding.getClass();
                // When checked the bracket layout gets visibility 8 (View.GONE) and points are
                // disabled; when unchecked it gets 0 (View.VISIBLE) and points are enabled again.
                pointsBinding.bracketLayout.setVisibility(isChecked ? 8 : 0);
                PointsBinding pointsBinding2 = redBracketFragment.binding;
                pointsBinding2.getClass();
                pointsBinding2.pointsInput.setEnabled(!isChecked);
                if (isChecked) {
                    PointsBinding pointsBinding3 = redBracketFragment.binding;
                    pointsBinding3.getClass();
                    Editable text = pointsBinding3.pointsInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    PointsBinding pointsBinding4 = redBracketFragment.binding;
                    pointsBinding4.getClass();
                    pointsBinding4.bracketInput.requestFocus();
                    PointsBinding pointsBinding5 = redBracketFragment.binding;
                    pointsBinding5.getClass();
                    ShowKeyboardKt.showKeyboard(pointsBinding5.bracketInput);
                }
                // Runs for both states, so the button matches the new field states.
                redBracketFragment.updateSubmitButton();
                break;
            case 1:
                MarketListAdapter marketListAdapter = (MarketListAdapter) target;
                if (isChecked) {
                    // Checked passes 2 and unchecked passes 1; the preference below stores the raw
                    // boolean under "IS_DARK_MODE".
                    NightModeSwitcher.setNightMode(2);
                } else {
                    NightModeSwitcher.setNightMode(1);
                }
                // The adapter's source must hold an AppPreference, or this cast throws
                // ClassCastException.
                AppPreference appPreference = (AppPreference) marketListAdapter.source;
                appPreference.setBoolean("IS_DARK_MODE", isChecked);
                break;
            default:
                break;
        }

    }
}
