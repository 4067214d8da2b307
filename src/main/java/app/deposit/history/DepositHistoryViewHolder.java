package app.deposit.history;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.BankDetailBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holder of one item_deposit_history row; DashboardListAdapter (view type 5) binds it.
 */
public final class DepositHistoryViewHolder extends RecyclerView.ViewHolder {
    public final BankDetailBinding binding;

    public DepositHistoryViewHolder(BankDetailBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
