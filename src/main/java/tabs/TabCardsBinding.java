package tabs;

import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the two card tabs, built in their onCreateView: fragment_funds_tab (FrameLayout root;
 * card1 card_bank, card2 card_get_bank, card3 cvAddFund, card4 cvDepositHistory, card5
 * cvWithdrawFund, card6 cvWithdrawHistory) and fragment_history_tab (NestedScrollView root; card1
 * cvBidHistory, card2 cvBidResultHistory, card3 cvJackpotBidHistory, card4 cvJackpotResultHistory,
 * card5 cvStarlineBidHistory, card6 cvStarlineResultHistory).
 */
public final class TabCardsBinding {
    public final FrameLayout root;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final MaterialCardView card5;
    public final MaterialCardView card6;

    public TabCardsBinding(FrameLayout root, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3, MaterialCardView card4, MaterialCardView card5, MaterialCardView card6) {
        this.root = root;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
    }
}
