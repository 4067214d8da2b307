package app.mpin.flow;

import android.widget.CompoundButton;

import com.jalsaren.live.utils.ShowKeyboardKt;

/**
 * Checked-change listener for OddEvenBidFragment's Even (id 0) and Odd (id 1) boxes; both behave
 * the same. Checking a box moves focus to the points field and opens the keyboard; either way the
 * add button is refreshed, because its enabled state depends on the boxes.
 */
public final class BidCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final OddEvenBidFragment fragment;

    public BidCheckedChangeListener(OddEvenBidFragment oddEvenBidFragment, int i) {
        this.id = i;
        this.fragment = oddEvenBidFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.binding.etPoints.requestFocus();
            ShowKeyboardKt.showKeyboard(this.fragment.binding.etPoints);
        }
        this.fragment.updateSubmitState();
    }
}
