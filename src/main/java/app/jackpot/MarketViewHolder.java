/*
 * Wraps a GameItemBinding, passing its root view to the y1_2 superclass and keeping the binding so
 * click handling can read the play button.
 */
package app.jackpot;

import androidx.recyclerview.widget.y1_2;

import databinding.GameItemBinding;

public final class MarketViewHolder extends y1_2 {

    public final GameItemBinding binding;

    public MarketViewHolder(GameItemBinding gameItemBinding) {
        super(gameItemBinding.root);
        this.binding = gameItemBinding;
    }
}
