/*
 * Holds one list row whose root is a MaterialCardView, keeping its binding so an adapter can fill
 * the card's child views directly.
 */
package app.passbook;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.cards.BankDetailBinding;

public final class DocCardViewHolder extends RecyclerView.ViewHolder {
    public final BankDetailBinding binding;

    public DocCardViewHolder(BankDetailBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
