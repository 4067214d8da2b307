/*
 * Holds one row of a RecyclerView, using the binding's m field, cast to ConstraintLayout, as its
 * item view. It also keeps the BidAdapter that created it and a BidTextWatcher state field, which
 * starts null and is left for other code to assign.
 */
package app.bid2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mpin.flow.BidAdapter;
import app.phone.BidTextWatcher;

import com.google.firebase.messaging.t_2;

public final class MarketViewHolder extends RecyclerView.ViewHolder {
    public final t_2 binding;
    public final BidAdapter presenter;
    public BidTextWatcher state;

    public MarketViewHolder(BidAdapter bidAdapter, t_2 viewBinding) {
        super((ConstraintLayout) viewBinding.m);
        this.presenter = bidAdapter;
        this.binding = viewBinding;
    }
}
