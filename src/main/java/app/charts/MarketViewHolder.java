/*
 * Holds the binding of one market card for a RecyclerView row, using that binding's root card as
 * the row's view.
 */
package app.charts;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import viewbinding.BankDetailBinding;

public final class MarketViewHolder extends RecyclerView.ViewHolder {
    public final BankDetailBinding binding;

    public MarketViewHolder(BankDetailBinding bankDetailBinding) {
        // root is cast to MaterialCardView, so a binding with any other root type throws
        // ClassCastException here.
        super((MaterialCardView) bankDetailBinding.root);
        this.binding = bankDetailBinding;
    }
}
