package dratato;

import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

import f4.ActionHolder;

import p.GameAppBarBinding;

/**
 * One cell of the Single Digit Bulk grid (three columns): the digit over the points placed on it.
 */
public final class SingleDigitViewHolder extends androidx.recyclerview.widget.y1_2 {
    public final GameAppBarBinding binding;
    public final ActionHolder adapter;

    public SingleDigitViewHolder(ActionHolder adapter, GameAppBarBinding binding) {
        super((RelativeLayout) binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Marks the cell selected and shows the points; zero points show an empty label.
     */
    public final void update(int points, boolean selected) {
        GameAppBarBinding gameAppBarBinding = this.binding;
        RelativeLayout relativeLayout = (RelativeLayout) gameAppBarBinding.container;
        relativeLayout.setSelected(selected);
        MaterialTextView materialTextView = (MaterialTextView) gameAppBarBinding.label;
        materialTextView.setText(points > 0 ? String.valueOf(points) : "");
    }
}
