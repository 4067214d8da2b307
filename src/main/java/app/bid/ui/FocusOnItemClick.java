/*
 * Moves focus forward when a dropdown suggestion is picked in a PlaceBidFragment's form, so the
 * user can go on without tapping the next field.
 */
package app.bid.ui;

import android.view.View;
import android.widget.AdapterView;

public final class FocusOnItemClick implements AdapterView.OnItemClickListener {
    public final int kind;
    public final PlaceBidFragment fragment;

    public FocusOnItemClick(PlaceBidFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Kind 0 goes to the close pana input; any other kind goes to points.
        switch (this.kind) {
            case 0:
                this.fragment.binding.closePanaInput.requestFocus();
                break;
            default:
                this.fragment.binding.pointsInput.requestFocus();
                break;
        }
    }
}
