/*
 * Keeps one row's card binding together with the adapter that created it, and gives the binding's
 * MaterialCardView root to RecyclerView as the item view.
 */
package app.bank;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DashboardListAdapter;

import com.google.android.material.card.MaterialCardView;

import app.cards.BankDetailBinding;

public final class BankCardViewHolder extends RecyclerView.ViewHolder {
    public final BankDetailBinding binding;
    public final DashboardListAdapter callback;

    public BankCardViewHolder(DashboardListAdapter callback, BankDetailBinding binding) {
        // The binding root must be a MaterialCardView, or this cast throws.
        super((MaterialCardView) binding.root);
        this.callback = callback;
        this.binding = binding;
    }
}
