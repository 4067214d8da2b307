package app.adapters;

import android.view.View;

import app.bindings.MainMarketBinding;

import kotlin.jvm.functions.Function2;

/**
 * Tap on a notification row's media frame: the adapter's selection handler
 * (NotificationSelectionHandler) is given the row's position and holder, and moves the one player
 * to this row (over the thumbnail, in the same frame) and starts it.
 */
public final class NotificationMediaClickListener implements View.OnClickListener {
    public final MainMarketBinding binding;
    public final DashboardListAdapter adapter;
    public final int position;
    public final NotificationViewHolder holder;

    public NotificationMediaClickListener(MainMarketBinding binding, DashboardListAdapter adapter, int position, NotificationViewHolder holder) {
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((Function2) adapter.extra).invoke(Integer.valueOf(position), holder);
    }
}
