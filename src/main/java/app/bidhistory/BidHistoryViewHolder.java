/*
 * Holds one inflated bid history row, using its card as the item view and keeping the binding for
 * the adapter to fill.
 */
package app.bidhistory;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBidHistoryBinding;

import com.google.android.material.card.MaterialCardView;

public final class BidHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemBidHistoryBinding binding;

    public BidHistoryViewHolder(ItemBidHistoryBinding itemBinding) {
        super((MaterialCardView) itemBinding.root);
        this.binding = itemBinding;
    }
}
