/*
 * Wraps a GameItemBinding, passing its root view to y1_2 and keeping the binding for later use.
 */
package app.starline;

import androidx.recyclerview.widget.y1_2;

import databinding.GameItemBinding;

public final class StarlineViewHolder extends y1_2 {
    public final GameItemBinding binding;

    public StarlineViewHolder(GameItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
