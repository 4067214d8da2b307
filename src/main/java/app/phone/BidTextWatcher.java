package app.phone;

import android.text.Editable;
import android.text.TextWatcher;

import app.mpin.flow.BidAdapter;
import app.mpin.flow.BidEntry;

import com.jalsaren.live.data.model.game.MarketData;

/**
 * Watches the points input of one row of a BidAdapter (variant 1: Single Digit rows, 2: Triple
 * Pana rows). Each edit is stored in the entry and the adapter's rows go to onItemSelected. Points
 * above the market's maximum, or below its minimum once as many digits as the maximum has are
 * typed, go to onItemRemoved with the row's digit instead (the range error, which clears the row).
 */
public final class BidTextWatcher implements TextWatcher {
    public final BidAdapter adapter;
    public final BidEntry entry;
    public final int variant;

    public BidTextWatcher(BidAdapter adapter, BidEntry entry, int variant) {
        this.adapter = adapter;
        this.entry = entry;
        this.variant = variant;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable).trim();
        this.entry.amount = text;
        MarketData market = this.adapter.market;
        Integer points = kotlin.text.StringsKt.toIntOrNull(text);
        if (points != null && market != null && market.getMinBidAmount() != null && market.getMaxBidAmount() != null) {
            int max = market.getMaxBidAmount().intValue();
            boolean complete = text.length() >= String.valueOf(max).length();
            if (points.intValue() > max || (complete && points.intValue() < market.getMinBidAmount().intValue())) {
                this.adapter.onItemRemoved.invoke(this.entry.digit);
                return;
            }
        }
        this.adapter.onItemSelected.invoke(this.adapter.items);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
