/*
 * Two amount checks for a BidFragment, picked by kind, each reading the amount field's text and
 * the fragment's market limits at call time. Kind 0 parses the text and hands back the Integer
 * only if both limits exist and the value lies between them, so a null result means the amount is
 * not acceptable. Other kinds walk the same checks in order, put the first failing one's message
 * on the amount layout, and then focus the input. Both read the fragment's binding, so they only
 * work while its view exists.
 */
package app.bid3;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.MarketData;

import kotlin.jvm.functions.Function0;

import text.StringTrimmer;

import app.text.StringUtilsKt;

import kotlin.Unit;

import databinding.BidFragmentBinding;

public final class BidAmountValidator implements Function0 {

    /**
     * 0 selects the value check; every other value selects the error display.
     */
    public final int kind;
    public final BidFragment fragment;

    public BidAmountValidator(BidFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the entered amount when it lies within the market's bid limits, otherwise null.
                BidFragment bidFragment = this.fragment;
                BidFragmentBinding bidFragmentBinding = bidFragment.binding;
                // Throws NullPointerException once onDestroyView has cleared the binding.
                bidFragmentBinding.getClass();
                String valueOf = String.valueOf(bidFragmentBinding.amountInput.getText());
                if (StringTrimmer.isBlank(valueOf)) {
                    return null;
                }
                Integer parseIntOrNull = StringUtilsKt.parseIntOrNull(valueOf);
                if (parseIntOrNull == null) {
                    return null;
                }
                int intValue = parseIntOrNull.intValue();
                MarketData marketData = bidFragment.market;
                // No market, or a market with no minimum, rejects every amount.
                if ((marketData != null ? marketData.getMinBidAmount() : null) == null) {
                    return null;
                }
                MarketData marketData2 = bidFragment.market;
                // Bounds are inclusive: with minimum 10 and maximum 5000, the values 10 and 5000
                // are returned while 9 and 5001 give null; a missing maximum gives null too.
                return ((marketData2 != null ? marketData2.getMaxBidAmount() : null) == null || intValue < marketData2.getMinBidAmount().intValue() || intValue > marketData2.getMaxBidAmount().intValue()) ? null : parseIntOrNull;
            default:
                // Shows the matching validation error on the amount field and focuses it.
                BidFragment bidFragment2 = this.fragment;
                BidFragmentBinding bidFragmentBinding2 = bidFragment2.binding;
                bidFragmentBinding2.getClass();
                String valueOf2 = String.valueOf(bidFragmentBinding2.amountInput.getText());
                // Blank and unparsable text get the same message.
                if (StringTrimmer.isBlank(valueOf2)) {
                    BidFragmentBinding bidFragmentBinding3 = bidFragment2.binding;
                    bidFragmentBinding3.getClass();
                    bidFragmentBinding3.amountLayout.setError(bidFragment2.getString(R.string.please_enter_a_valid_number_of_points));
                } else {
                    Integer parseIntOrNull2 = StringUtilsKt.parseIntOrNull(valueOf2);
                    if (parseIntOrNull2 == null) {
                        BidFragmentBinding bidFragmentBinding4 = bidFragment2.binding;
                        bidFragmentBinding4.getClass();
                        bidFragmentBinding4.amountLayout.setError(bidFragment2.getString(R.string.please_enter_a_valid_number_of_points));
                    } else {
                        int intValue2 = parseIntOrNull2.intValue();
                        MarketData marketData3 = bidFragment2.market;
                        if ((marketData3 != null ? marketData3.getMinBidAmount() : null) == null) {
                            BidFragmentBinding bidFragmentBinding5 = bidFragment2.binding;
                            bidFragmentBinding5.getClass();
                            bidFragmentBinding5.amountLayout.setError(bidFragment2.getString(R.string.minimum_bid_amount_is_not_defined));
                        } else if (((marketData3 != null ? marketData3.getMaxBidAmount() : null) == null) == true) {
                            // A missing maximum is reported before any range comparison, so the
                            // amount is never checked against only one limit.
                            BidFragmentBinding bidFragmentBinding6 = bidFragment2.binding;
                            bidFragmentBinding6.getClass();
                            bidFragmentBinding6.amountLayout.setError(bidFragment2.getString(R.string.maximum_bid_amount_is_not_defined));
                        } else if (intValue2 < marketData3.getMinBidAmount().intValue()) {
                            BidFragmentBinding bidFragmentBinding7 = bidFragment2.binding;
                            bidFragmentBinding7.getClass();
                            TextInputLayout textInputLayout = bidFragmentBinding7.amountLayout;
                            // The minimum is the format argument, so with minimum 10 the message
                            // shows 10.
                            textInputLayout.setError(bidFragment2.getString(R.string.points_must_be_greater_than_or_equal_to, bidFragment2.market.getMinBidAmount()));
                        } else if (intValue2 > bidFragment2.market.getMaxBidAmount().intValue()) {
                            BidFragmentBinding bidFragmentBinding8 = bidFragment2.binding;
                            bidFragmentBinding8.getClass();
                            TextInputLayout textInputLayout2 = bidFragmentBinding8.amountLayout;
                            textInputLayout2.setError(bidFragment2.getString(R.string.points_must_be_smaller_than_or_equal_to, bidFragment2.market.getMaxBidAmount()));
                        }
                    }
                }
                // An in-range amount reaches here with no setError call, so this method leaves any
                // existing error on the layout untouched.
                BidFragmentBinding bidFragmentBinding9 = bidFragment2.binding;
                bidFragmentBinding9.getClass();
                // Focus moves to the input in every case, including when no error was set.
                bidFragmentBinding9.amountInput.requestFocus();
                // Function0 needs a result, so Unit stands in for none.
                return Unit.INSTANCE;
        }
    }
}
