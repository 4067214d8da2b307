/*
 * Listens to the three game-type checkboxes of BidFragment, with id 0, id 1 or any other id
 * choosing the handler. Each handler only null-checks the button and ignores the new checked
 * state, so a change causes no further work from this class.
 */
package app.bid2;

import android.widget.CompoundButton;

public final class GameTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;

    public GameTypeCheckListener(int i) {
        this.id = i;
    }

    private final void onSinglePanaChecked(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
    }

    private final void onDoublePanaChecked(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
    }

    private final void onTriplePanaChecked(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
    }

    @Override
    public final void onCheckedChanged(CompoundButton obj, boolean z) {
        // Ids above 1 all reach the third handler.
        switch (this.id) {
            case 0:
                onSinglePanaChecked(obj, z);
                return;
            case 1:
                onDoublePanaChecked(obj, z);
                return;
            default:
                onTriplePanaChecked(obj, z);
                return;
        }
    }
}
