package app.history.result;

import androidx.recyclerview.widget.RecyclerView;

import bindings.c1_2;

/**
 * A result row (BidHistoryAdapter result mode): l the card, m the date, n the session, o the
 * result and p the market name.
 */
public final class ResultHistoryViewHolder extends RecyclerView.ViewHolder {
    public final c1_2 binding;

    public ResultHistoryViewHolder(c1_2 binding) {
        super(binding.l);
        this.binding = binding;
    }
}
