/*
 * Keeps the MainMarketBinding for a row so binding code reaches its views directly; the binding's
 * root, cast to MaterialCardView, becomes the holder's item view.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layouts.MainMarketBinding;

/**
 * ViewHolder backed by a card item binding
 */
    public final class MaterialCardViewHolder extends RecyclerView.ViewHolder {
        public final MainMarketBinding binding;

        public MaterialCardViewHolder(MainMarketBinding binding) {
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }
}
