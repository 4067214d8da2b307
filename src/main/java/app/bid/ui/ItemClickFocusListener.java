/*
 * Moves focus forward when a pana suggestion is picked in FullSangamFragment. Kind 0 is set on the
 * open field and moves focus to the close field; kind 1 is set on the close field and moves focus
 * to points.
 */
package app.bid.ui;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FullSangamBinding;

public final class ItemClickFocusListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final FullSangamFragment fragment;

    public ItemClickFocusListener(FullSangamFragment fullSangamFragment, int i) {
        this.kind = i;
        this.fragment = fullSangamFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                FullSangamFragment fullSangamFragment = this.fragment;
                FullSangamBinding fullSangamBinding = fullSangamFragment.binding;
                fullSangamBinding.etClosePana.requestFocus();
                return;
            // Any kind other than 0 behaves like kind 1.
            default:
                FullSangamFragment fullSangamFragment2 = this.fragment;
                FullSangamBinding fullSangamBinding2 = fullSangamFragment2.binding;
                fullSangamBinding2.etPoints.requestFocus();
                return;
        }
    }
}
