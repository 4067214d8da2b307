/*
 * Moves focus forward when a dropdown suggestion is picked in a BidFragment form. Kind 0 moves it
 * to the close pana field, and any other kind moves it to the points field.
 */
package app.bid.ui;

import android.view.View;
import android.widget.AdapterView;

import databinding.BidFormBinding;

public final class HalfSangamItemClickFocusListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BidFragment fragment;

    public HalfSangamItemClickFocusListener(BidFragment bidFragment, int i) {
        this.kind = i;
        this.fragment = bidFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                BidFragment bidFragment = this.fragment;
                BidFormBinding bidFormBinding = bidFragment.binding;
                bidFormBinding.etClosePana.requestFocus();
                return;
            default:
                BidFragment bidFragment2 = this.fragment;
                BidFormBinding bidFormBinding2 = bidFragment2.binding;
                bidFormBinding2.etPoints.requestFocus();
                return;
        }
    }
}
