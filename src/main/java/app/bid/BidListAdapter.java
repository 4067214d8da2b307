/*
 * Keeps its own copy of the slip's bids and shows each one as an item_bid_slip row. The rows
 * change only through submitBids, which replaces the whole copy and redraws. Each row's delete
 * button passes the BidData bound to it to the view model's removeBid.
 */
package app.bid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBidSlipBinding;

import com.jalsaren.live.data.model.game.BidData;

import java.util.ArrayList;
import java.util.List;

/**
 * The bids of the slip in GameContainerActivity. Deleting a row removes that bid from the view
 * model, whose bid list then comes back through submitBids.
 */
public final class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.BidViewHolder> {

    public final GameBidViewModel viewModel;
    /**
     * Refilled by submitBids with addAll, so changes the caller later makes to its own list don't
     * show until the next submitBids.
     */
    public final ArrayList<BidData> bids = new ArrayList<>();

    public BidListAdapter(GameBidViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows this list in place of the previous one. */
    public final void submitBids(List<BidData> data) {
        this.bids.clear();
        this.bids.addAll(data);
        // Old and new lists are not compared, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.bids.size();
    }

    @Override
    public final BidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BidViewHolder(ItemBidSlipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(BidViewHolder holder, int position) {
        BidData bid = this.bids.get(position);
        holder.binding.bidDigit.setText(bid.getBidDigit());
        holder.binding.bidPoints.setAmount(String.valueOf(bid.getAmount()));
        holder.binding.bidSession.setText(bid.getGameSession());
        // The listener captures the BidData, not the position, so the bid removed is the one this
        // row showed.
        holder.binding.deleteButton.setOnClickListener(view -> this.viewModel.removeBid(bid));
    }

    public static final class BidViewHolder extends RecyclerView.ViewHolder {
        public final ItemBidSlipBinding binding;

        public BidViewHolder(ItemBidSlipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
