/*
 * Reacts to the three game-type checkboxes of ChoicePannaSpDpFragment. Ticking a box moves focus
 * to the points field and opens the keyboard there. Any change, ticked or cleared, then calls
 * updateSubmitButton so the button reflects the current choice. The three handlers do the same
 * thing, and the id only picks which one runs. Each reads the fragment's binding when called, so
 * the view must still exist when a box changes.
 */
package app.bid2;

import android.widget.CompoundButton;

import app.databinding.ChoicePannaSpDpBinding;

import com.jalsaren.live.utils.ShowKeyboardKt;

public final class GameTypeFocusListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final ChoicePannaSpDpFragment fragment;

    public GameTypeFocusListener(ChoicePannaSpDpFragment choicePannaSpDpFragment, int i) {
        this.id = i;
        this.fragment = choicePannaSpDpFragment;
    }

    private final void onFirstBoxChecked(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
        ChoicePannaSpDpFragment choicePannaSpDpFragment = this.fragment;
        // Only a newly ticked box moves focus; clearing a box leaves focus where it is.
        if (z) {
            ChoicePannaSpDpBinding views = choicePannaSpDpFragment.binding;
            views.getClass();
            // Focus is requested before showKeyboard so the keyboard opens for the points field.
            views.etPoints.requestFocus();
            ChoicePannaSpDpBinding views2 = this.fragment.binding;
            views2.getClass();
            ShowKeyboardKt.showKeyboard(views2.etPoints);
        }
        // Called for both checked and unchecked states so the button also turns off when a box is
        // cleared.
        choicePannaSpDpFragment.updateSubmitButton();
    }

    private final void onSecondBoxChecked(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
        ChoicePannaSpDpFragment choicePannaSpDpFragment = this.fragment;
        if (z) {
            ChoicePannaSpDpBinding views = choicePannaSpDpFragment.binding;
            views.getClass();
            views.etPoints.requestFocus();
            ChoicePannaSpDpBinding views2 = this.fragment.binding;
            views2.getClass();
            ShowKeyboardKt.showKeyboard(views2.etPoints);
        }
        choicePannaSpDpFragment.updateSubmitButton();
    }

    private final void onThirdBoxChecked(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
        ChoicePannaSpDpFragment choicePannaSpDpFragment = this.fragment;
        if (z) {
            ChoicePannaSpDpBinding views = choicePannaSpDpFragment.binding;
            views.getClass();
            views.etPoints.requestFocus();
            ChoicePannaSpDpBinding views2 = this.fragment.binding;
            views2.getClass();
            ShowKeyboardKt.showKeyboard(views2.etPoints);
        }
        choicePannaSpDpFragment.updateSubmitButton();
    }

    @Override
    public final void onCheckedChanged(CompoundButton obj, boolean z) {
        // Ids above 1 fall to the third handler, which behaves the same as the other two.
        switch (this.id) {
            case 0:
                onFirstBoxChecked(obj, z);
                return;
            case 1:
                onSecondBoxChecked(obj, z);
                return;
            default:
                onThirdBoxChecked(obj, z);
                return;
        }
    }
}
