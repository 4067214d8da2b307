/*
 * Keeps BidEntryFragment's submit button in step with its inputs: afterTextChanged calls
 * updateSubmitState after every edit. Id 0 is attached to the panna input and id 1 to the points
 * input. The before-change and on-change callbacks do nothing.
 */
package app.bid2;

import android.text.Editable;
import android.text.TextWatcher;

public final class BidInputWatcher implements TextWatcher {
    public final int caseId;
    public final BidEntryFragment fragment;

    public BidInputWatcher(BidEntryFragment bidEntryFragment, int i) {
        this.caseId = i;
        this.fragment = bidEntryFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Both ids take the same action, so the id has no effect on behavior here.
        switch (this.caseId) {
            case 0:
                this.fragment.updateSubmitState();
                break;
            default:
                this.fragment.updateSubmitState();
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.caseId) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.caseId) {
        }
    }

    private final void beforePanaTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPanaTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePointsTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPointsTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }
}
