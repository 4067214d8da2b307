/*
 * Holds one filter-chip row for MarketListAdapter variant 0: the adapter whose selectedIds the
 * chip reads and updates, and the binding whose root becomes the item view.
 */
package app.history.filter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import injection.PhoneInputHolder;

public final class MarketViewHolder extends ViewHolder {

    public final MarketListAdapter adapter;
    public final PhoneInputHolder binding;

    public MarketViewHolder(MarketListAdapter adapter, PhoneInputHolder binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
