/*
 * Runs one of two checks on BidFragment's points field, selected by id. Id 0 is a silent check
 * that returns the entered number only when it lies between the market's minimum and maximum bid,
 * both inclusive. Any other id reports the first failing rule as an error on the points layout and
 * then focuses the input. Both checks read the fragment's binding and marketData, so they must run
 * while the view exists.
 */
package dratato;

import com.cworld.live.R;
import com.jalsaren.live.data.model.game.MarketData;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class BidValidator implements Function0 {
    public final int id;
    public final BidFragment this$0;

    public BidValidator(BidFragment bidFragment, int id) {
        this.id = id;
        this.this$0 = bidFragment;
    }

    @Override
    public final Object invoke() {
        // num stays null unless every check in case 0 passes, and null is what the caller receives
        // on failure.
        BidFragment bidFragment = this.this$0;
        Integer num = null;
        switch (id) {
            case 0: {
                // Returns the entered points when they lie within the market's bid range, else null.
                String valueOf = String.valueOf(bidFragment.binding.pointsInput.getText());
                if (!StringsKt.isBlank(valueOf)) {
                    Integer intOrNull = StringsKt.toIntOrNull(valueOf);
                    if (intOrNull != null) {
                        MarketData marketData = bidFragment.marketData;
                        // Both limits must be present; a missing market, minimum or maximum makes
                        // the result null. For example, with minimum 10 and maximum 500, "50"
                        // returns 50, while "5", "501" and "abc" each return null.
                        if ((marketData != null ? marketData.getMinBidAmount() : null) != null) {
                            MarketData marketData2 = bidFragment.marketData;
                            if ((marketData2 != null ? marketData2.getMaxBidAmount() : null) != null) {
                                int intValue = intOrNull.intValue();
                                MarketData marketData3 = bidFragment.marketData;
                                Integer minBidAmount = marketData3.getMinBidAmount();
                                if (intValue >= minBidAmount.intValue()) {
                                    int intValue2 = intOrNull.intValue();
                                    MarketData marketData4 = bidFragment.marketData;
                                    Integer maxBidAmount = marketData4.getMaxBidAmount();
                                    if (intValue2 <= maxBidAmount.intValue()) {
                                        num = intOrNull;
                                    }
                                }
                            }
                        }
                    }
                }
                return num;
            }
            // Checks run in a fixed order and only the first failure is shown: blank or
            // non-numeric text, then undefined minimum, undefined maximum, below minimum and above
            // maximum.
            default: {
                // Shows the matching error for invalid points and focuses the input.
                String valueOf = String.valueOf(bidFragment.binding.pointsInput.getText());
                if (StringsKt.isBlank(valueOf)) {
                    bidFragment.binding.pointsLayout.setError(bidFragment.getString(R.string.please_enter_a_valid_number_of_points));
                } else {
                    Integer intOrNull = StringsKt.toIntOrNull(valueOf);
                    if (intOrNull == null) {
                        bidFragment.binding.pointsLayout.setError(bidFragment.getString(R.string.please_enter_a_valid_number_of_points));
                    } else {
                        MarketData marketData = bidFragment.marketData;
                        // marketData may be null here; that case is reported as an undefined
                        // minimum.
                        if ((marketData != null ? marketData.getMinBidAmount() : null) == null) {
                            bidFragment.binding.pointsLayout.setError(bidFragment.getString(R.string.minimum_bid_amount_is_not_defined));
                        } else {
                            MarketData marketData2 = bidFragment.marketData;
                            if ((marketData2 != null ? marketData2.getMaxBidAmount() : null) == null) {
                                bidFragment.binding.pointsLayout.setError(bidFragment.getString(R.string.maximum_bid_amount_is_not_defined));
                            } else {
                                // When the points are in range no setError call is made, so an
                                // error already on the layout stays in place, and submitBid treats
                                // any non-null error as blocking.
                                int intValue = intOrNull.intValue();
                                MarketData marketData3 = bidFragment.marketData;
                                Integer minBidAmount = marketData3.getMinBidAmount();
                                if (intValue < minBidAmount.intValue()) {
                                    // The limit itself is passed as the format argument, so the
                                    // message names the actual minimum; the maximum branch below
                                    // does the same.
                                    bidFragment.binding.pointsLayout.setError(bidFragment.getString(R.string.points_must_be_greater_than_or_equal_to, bidFragment.marketData.getMinBidAmount()));
                                } else {
                                    int intValue2 = intOrNull.intValue();
                                    MarketData marketData4 = bidFragment.marketData;
                                    Integer maxBidAmount = marketData4.getMaxBidAmount();
                                    if (intValue2 > maxBidAmount.intValue()) {
                                        bidFragment.binding.pointsLayout.setError(bidFragment.getString(R.string.points_must_be_smaller_than_or_equal_to, bidFragment.marketData.getMaxBidAmount()));
                                    }
                                }
                            }
                        }
                    }
                }
                // Focus moves to the points input on every path, including when no error was set.
                bidFragment.binding.pointsInput.requestFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
