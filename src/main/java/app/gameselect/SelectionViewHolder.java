/*
 * Wraps one selection row's ToggleViews binding and gives its root to the superclass as the item
 * view.
 */
package app.gameselect;

import androidx.recyclerview.widget.y1_2;

import viewbinding.ToggleViews;

public final class SelectionViewHolder extends y1_2 {
    public final ToggleViews binding;

    public SelectionViewHolder(ToggleViews binding) {
        super(binding.root);
        this.binding = binding;
    }
}
