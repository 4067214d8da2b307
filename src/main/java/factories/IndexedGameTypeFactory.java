package factories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bid2.BidEntryFragment;
import app.bid2.BidFragment2;
import app.bid2.BidFragment3;
import app.bid2.BidFragment4;
import app.bid2.BidListFragment;
import app.bid2.TwoDigitBidFragment;
import app.bid3.DoublePanaBidFragment;
import app.bid3.SinglePanaBidFragment;
import app.game.bid.JodiDigitFragment;
import app.game.bid.TwoInputBidFragment;
import app.mpin.flow.GameBidFragment;

/**
 * Each index gives a new game fragment, as LazyInstanceFactory does for the other game types.
 * Indexes 9 to 15 and 23 are main-market games, 16 to 22 and 24 to 29 Starline games; a game
 * offered on both kinds of market opens the same fragment. Unknown indexes return Unit.
 */
public final class IndexedGameTypeFactory implements Function0 {
    public final int index;

    public IndexedGameTypeFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 9:
            case 16:
                // All In One
                return new app.bidding.ui.BidFragment();
            case 10:
            case 27:
                // Single Digit Bulk
                return new dratato.BidFragment();
            case 11:
            case 17:
                // Single Digit
                return new GameBidFragment();
            case 12:
            case 28:
                // Single Pana Bulk
                return new SinglePanaBidFragment();
            case 13:
            case 29:
                // Double Pana Bulk
                return new DoublePanaBidFragment();
            case 14:
                // Triple Pana Bulk
                return new app.bid3.BidFragment();
            case 15:
                // Jodi Digit Bulk
                return new TwoInputBidFragment();
            case 18:
            case 23:
                // Single Pana
                return new BidFragment4();
            case 19:
                // Double Pana
                return new BidFragment2();
            case 20:
                // Jodi Digit
                return new JodiDigitFragment();
            case 21:
                // Triple Pana
                return new BidListFragment();
            case 22:
                // Sp Motor
                return new BidFragment3();
            case 24:
                // Dp Motor
                return new BidEntryFragment();
            case 25:
                // Sp Dp Tp
                return new app.bid2.BidFragment();
            case 26:
                // Two Digit(CP,SR)
                return new TwoDigitBidFragment();
            default:
                return Unit.INSTANCE;
        }
    }
}
