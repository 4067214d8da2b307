/*
 * Keeps a BidEntry per row for the typed points and binds it to a reusable row view. The
 * constructor overload fixes the variant for the adapter's lifetime, and each adapter callback
 * picks its view holder type from it. Binding swaps the row's text watcher, caps input length from
 * the market's maximum bid and records the input in inputsByName, which BidEditorActionListener
 * reads to move focus to the next row.
 */
package app.mpin.flow;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bid2.BidSyncHandler;
import app.bid2.MarketViewHolder;
import app.groups.BidConstants;
import app.groups.DigitGroupLookup;
import app.phone.BidTextWatcher;
import app.readonly.CollectionUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.data.model.game.MarketData;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One row per digit name, each with a points input. Variant 0 lists BidConstants.allDigits with
 * BidViewHolder rows. Variant 1 lists DigitGroupLookup.forwardValues with MarketViewHolder rows.
 */
public final class BidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once per constructor: 0 for the BidActions overload and 1 for the BidSyncHandler
     * overload. Every adapter callback reads it to pick the row type.
     */
    public final int variant;
    public final Function1 onItemRemoved;
    public final Function1 onItemSelected;
    public final MarketData market;
    public final ArrayList<BidEntry> items;
    /**
     * Maps a row's name to the edit text now showing it, in insertion order. Binding removes a
     * view's old mapping first, so each edit text sits under at most one key.
     */
    public final LinkedHashMap inputsByName;

    public BidAdapter(MarketData market, BidSyncHandler bidSyncHandler, BidSyncHandler bidSyncHandler2) {
        this.variant = 1;
        this.market = market;
        this.onItemSelected = bidSyncHandler;
        this.onItemRemoved = bidSyncHandler2;

        ArrayList digits = DigitGroupLookup.forwardValues;
        // sizeOrDefault only sets the list's starting capacity. Each element of the source list
        // must be a String, or the cast below fails.
        ArrayList<BidEntry> list = new ArrayList<>(CollectionUtils.sizeOrDefault(digits, 10));
        for (Object item : digits) {
            list.add(new BidEntry((String) item));
        }

        this.items = list;
        this.inputsByName = new LinkedHashMap();
    }

    public BidAdapter(MarketData market, BidActions onItemSelected, BidActions onItemRemoved) {
        this.variant = 0;
        this.market = market;
        this.onItemSelected = onItemSelected;
        this.onItemRemoved = onItemRemoved;
        Iterable range = BidConstants.allDigits;
        ArrayList<BidEntry> list = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
        for (Object item : range) {
            list.add(new BidEntry((String) item));
        }

        this.items = list;
        this.inputsByName = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        switch (variant) {
            case 0: {
                return this.items.size();
            }
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        // Variant 0 binds a BidViewHolder and returns early. Any other variant falls through to
        // the MarketViewHolder branch below, which runs the same steps.
        switch (variant) {
            case 0: {
                BidViewHolder bidViewHolder = (BidViewHolder) holder;
                BidEntry bidEntry = (BidEntry) this.items.get(n);
                BidAdapter bidAdapter = bidViewHolder.adapter;
                t_2 itemBinding = bidViewHolder.binding;

                TextView marketName = (MaterialTextView) itemBinding.p;
                TextView bidValue = (TextInputEditText) itemBinding.n;

                String marketNameS = bidEntry.name;
                marketName.setText(marketNameS);

                TextInputLayout tilBidInput = (TextInputLayout) itemBinding.o;

                tilBidInput.setErrorEnabled(false);
                tilBidInput.setError(null);

                // The watcher from the previous binding is detached before setText. Otherwise the
                // text loaded for this row would reach the watcher built for whichever entry this
                // view showed before.
                BidTextWatcher previousWatcher = bidViewHolder.textWatcher;

                if (previousWatcher != null) {
                    bidValue.removeTextChangedListener(previousWatcher);
                }

                bidViewHolder.textWatcher = null;

                bidValue.setText(bidEntry.amount);

                // A recycled view may still be mapped under its old name. Removing it by value
                // first keeps that name from pointing at a view that now shows another row.
                bidAdapter.inputsByName.values().remove(bidValue);
                bidAdapter.inputsByName.put(marketNameS, bidValue);

                MarketData mkt = bidAdapter.market;
                Integer maxBid;

                // Input length is the digit count of the maximum bid, so a maximum of 10000 allows
                // five characters. With no market or no maximum, the limit falls back to 5.
                if (mkt != null && (maxBid = mkt.getMaxBidAmount()) != null) {
                    InputFilter[] filters = new InputFilter[1];
                    int size = String.valueOf(maxBid.intValue()).length();
                    filters[0] = new InputFilter.LengthFilter(size);
                    bidValue.setFilters(filters);
                } else {
                    bidValue.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
                }

                int last = bidAdapter.items.size() - 1;
                // Every row but the last gets Next so the keyboard moves on. The last row gets
                // Done, which BidEditorActionListener uses to hide the keyboard.
                bidValue.setImeOptions(n == last ? 6 : 5);

                bidValue.setOnEditorActionListener(new BidEditorActionListener(bidViewHolder, bidAdapter, bidEntry, 0));

                // The new watcher is attached only after setText, so the text loaded from the
                // entry does not reach it as input.
                BidTextWatcher watcher = new BidTextWatcher(bidAdapter, bidEntry, 1);

                bidViewHolder.textWatcher = watcher;

                bidValue.addTextChangedListener(watcher);
                return;
            }
        }
        // The variant 1 path matches the branch above, but it goes through MarketViewHolder's
        // presenter, binding and state fields. It uses listener variant 1 and watcher variant 2.
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        BidEntry bidEntry = (BidEntry) this.items.get(n);
        BidAdapter bidAdapter = marketViewHolder.presenter;
        t_2 textWatcherAdapter = marketViewHolder.binding;

        TextView marketName = (MaterialTextView) textWatcherAdapter.p;
        TextView bidValue = (TextInputEditText) textWatcherAdapter.n;

        String marketNameS = bidEntry.name;
        marketName.setText(marketNameS);

        TextInputLayout tilBidInput = (TextInputLayout) textWatcherAdapter.o;

        tilBidInput.setErrorEnabled(false);
        tilBidInput.setError(null);

        BidTextWatcher bidTextWatcher1 = marketViewHolder.state;

        if (bidTextWatcher1 != null) {
            bidValue.removeTextChangedListener(bidTextWatcher1);
        }

        marketViewHolder.state = null;

        bidValue.setText(bidEntry.amount);

        bidAdapter.inputsByName.values().remove(bidValue);
        bidAdapter.inputsByName.put(marketNameS, bidValue);

        MarketData mkt1 = bidAdapter.market;
        Integer maxBid;

        if (mkt1 != null && (maxBid = mkt1.getMaxBidAmount()) != null) {
            InputFilter[] filters = new InputFilter[1];
            int size = String.valueOf(maxBid.intValue()).length();
            filters[0] = new InputFilter.LengthFilter(size);
            bidValue.setFilters(filters);
        } else {
            bidValue.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
        }

        int iCurrent = n;
        int last = bidAdapter.items.size() - 1;
        bidValue.setImeOptions(iCurrent == last ? 6 : 5);

        bidValue.setOnEditorActionListener(new BidEditorActionListener(marketViewHolder, bidAdapter, bidEntry, 1));

        BidTextWatcher tw = new BidTextWatcher(bidAdapter, bidEntry, 2);

        marketViewHolder.state = tw;

        bidValue.addTextChangedListener(tw);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Both variants inflate the same row binding through t_2.s; only the holder class differs.
        switch (variant) {
            case 0: {
                t_2 textWatcherAdapter = t_2.s(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new BidViewHolder(this, textWatcherAdapter);
            }
        }
        t_2 textWatcherAdapter = t_2.s(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new MarketViewHolder(this, textWatcherAdapter);
    }
}
