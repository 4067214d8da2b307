package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.MainMarketBinding;

/** A notification row (DashboardListAdapter viewType 0), holding its item_notification binding. */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final MainMarketBinding binding;

    public NotificationViewHolder(MainMarketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
