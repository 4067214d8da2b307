/*
 * Applies the value passed as the second argument to the fragment's session spinner or session row
 * and ignores the first argument; kind picks the target, and the fragment's binding must be set
 * when it runs.
 */
package app.bid.ui;

import kotlin.jvm.functions.Function2;
import app.gameselect.SessionAdapter;
import kotlin.Unit;

public final class BidAdapterUpdater implements Function2 {
    public final int kind;
    public final PlaceBidFragment fragment;

    public BidAdapterUpdater(PlaceBidFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Kind 0 sets the adapter, 1 the selected position, 2 the enabled state and anything else
        // the row's visibility; a value of the wrong type throws ClassCastException, and a null
        // Integer or Boolean throws on unboxing.
        switch (this.kind) {
            case 0:
                SessionAdapter adapter = (SessionAdapter) value;
                this.fragment.binding.sessionSpinner.setAdapter(adapter);
                break;
            case 1:
                int position = ((Integer) value).intValue();
                this.fragment.binding.sessionSpinner.setSelection(position);
                break;
            case 2:
                boolean enabled = ((Boolean) value).booleanValue();
                this.fragment.binding.sessionSpinner.setEnabled(enabled);
                break;
            default:
                boolean visible = ((Boolean) value).booleanValue();
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row takes no space.
                this.fragment.binding.sessionRow.setVisibility(visible ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
