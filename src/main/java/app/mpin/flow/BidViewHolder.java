/*
 * Holds one row's binding and its adapter, with the binding's root as the item view.
 */
package app.mpin.flow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.phone.BidTextWatcher;

import com.google.firebase.messaging.t_2;

public final class BidViewHolder extends RecyclerView.ViewHolder {
    /**
     * The watcher last attached by BidAdapter, kept so the next binding can detach it.
     */
    public BidTextWatcher textWatcher;

    public final BidAdapter adapter;

    public final t_2 binding;

    public BidViewHolder(BidAdapter adapter, t_2 binding) {
        super((ConstraintLayout) binding.m);
        this.adapter = adapter;
        this.binding = binding;
    }
}
