package app.history.withdraw;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.MainMarketBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * ViewHolder for a single withdraw history item in the RecyclerView.
 */
public final class WithdrawHistoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding object containing references to the item view's UI elements.
     */
    public final MainMarketBinding binding;

    /**
     * Creates the holder around the root card of the given binding.
     *
     * @param binding The MainMarketBinding instance associated with this ViewHolder.
     */
    public WithdrawHistoryViewHolder(MainMarketBinding binding) {
        // The binding root must be a MaterialCardView, or the cast throws ClassCastException
        // before the holder exists.
        super((MaterialCardView) binding.root);

        this.binding = binding;
    }
}
