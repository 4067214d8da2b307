/*
 * Holder for one grid cell whose root is the binding's RelativeLayout container; bind sets the
 * cell's selected state and writes the points into its label. It also keeps the ActionHolder
 * adapter it was made for.
 */
package app.bid3;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import f4.ActionHolder;

import p.GameAppBarBinding;

public final class TriplePanaCellViewHolder extends androidx.recyclerview.widget.y1_2 {
    public final GameAppBarBinding binding;
    public final ActionHolder adapter;

    public TriplePanaCellViewHolder(ActionHolder adapter, GameAppBarBinding binding) {
        super((RelativeLayout) binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(int i, boolean z) {
        GameAppBarBinding gameAppBarBinding = this.binding;
        RelativeLayout relativeLayout = (RelativeLayout) gameAppBarBinding.container;
        relativeLayout.setSelected(z);
        MaterialTextView materialTextView = (MaterialTextView) gameAppBarBinding.label;
        // Points of zero or less leave the label empty: 100 shows 100, while 0 shows nothing.
        materialTextView.setText(i > 0 ? String.valueOf(i) : "");
    }
}
