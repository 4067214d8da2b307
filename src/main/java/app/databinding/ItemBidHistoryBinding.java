package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bid_history, a bid row (BidHistoryAdapter bid mode). The adapter looks the
 * views up itself and fills the fields one by one: root is the card, tvPoints a RupeeAmountView,
 * the rest text views.
 */
public final class ItemBidHistoryBinding implements ViewBinding {
    public View root;
    public View tvBidDate;
    public View tvBidDigit;
    public View tvGameSession;
    public View tvId;
    public View tvMarketName;
    public View tvPoints;
    public View tvSession;
    public View tvStatusText;
    public View tvTransactionTime;

    @Override
    public View getRoot() {
        return root;
    }
}
