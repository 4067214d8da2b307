/*
 * Two checks on the points entered in SinglePanaBidFragment's input, chosen by kind and given to
 * its grid adapter. Kind 0 quietly hands back the value or null, while the other kind puts the
 * reason for a rejection on the input layout and refocuses the input. Each call reads the current
 * text and the market's minimum and maximum bid amounts afresh, so later changes to either are
 * picked up.
 */
package app.bid3;

import com.cworld.live.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jalsaren.live.data.model.game.MarketData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SinglePanaValidator implements Function0 {
    public final int kind;
    public final SinglePanaBidFragment fragment;

    public SinglePanaValidator(SinglePanaBidFragment singlePanaBidFragment, int i) {
        this.kind = i;
        this.fragment = singlePanaBidFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // For kind 0 num is only replaced when the value passes the range test; every other path
        // returns it as null.
        Integer num = null;
        SinglePanaBidFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // Returns the entered points when they lie within the market's bid range, otherwise null.
                String value = String.valueOf(fragment.binding.input.getText());
                // Blank text, text that toIntOrNull cannot read (overflow such as "99999999999"
                // included), or a market without both limits all return null.
                if (!kotlin.text.StringsKt.isBlank(value)) {
                    Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(value);
                    if (intOrNull != null) {
                        MarketData marketData = fragment.market;
                        if ((marketData != null ? marketData.getMinBidAmount() : null) != null) {
                            MarketData marketData2 = fragment.market;
                            if ((marketData2 != null ? marketData2.getMaxBidAmount() : null) != null) {
                                int intValue = intOrNull;
                                // Both ends count as valid: for minimum 10 and maximum 500, "10"
                                // and "500" are returned, "9" and "501" are not.
                                if (intValue >= fragment.market.getMinBidAmount()
                                        && intValue <= fragment.market.getMaxBidAmount()) {
                                    num = intOrNull;
                                }
                            }
                        }
                    }
                }
                return num;
            }
            // The checks run in order and only the first failing one sets a message: blank, not an
            // int, no minimum, no maximum, under minimum, over maximum.
            default: {
                String value2 = String.valueOf(fragment.binding.input.getText());
                if (kotlin.text.StringsKt.isBlank(value2)) {
                    fragment.binding.inputLayout.setError(fragment.getString(R.string.please_enter_a_valid_number_of_points));
                } else {
                    Integer intOrNull2 = kotlin.text.StringsKt.toIntOrNull(value2);
                    if (intOrNull2 == null) {
                        fragment.binding.inputLayout.setError(fragment.getString(R.string.please_enter_a_valid_number_of_points));
                    } else {
                        MarketData marketData3 = fragment.market;
                        if ((marketData3 != null ? marketData3.getMinBidAmount() : null) == null) {
                            fragment.binding.inputLayout.setError(fragment.getString(R.string.minimum_bid_amount_is_not_defined));
                        } else {
                            MarketData marketData4 = fragment.market;
                            if ((marketData4 != null ? marketData4.getMaxBidAmount() : num) == null) {
                                fragment.binding.inputLayout.setError(fragment.getString(R.string.maximum_bid_amount_is_not_defined));
                            } else {
                                // An in-range value makes no setError call, so whatever error the
                                // layout already shows stays there.
                                int intValue2 = intOrNull2;
                                if (intValue2 < fragment.market.getMinBidAmount()) {
                                    TextInputLayout textInputLayout3 = fragment.binding.inputLayout;
                                    // The limit goes in as the format argument, so the message can
                                    // show it.
                                    textInputLayout3.setError(fragment.getString(R.string.points_must_be_greater_than_or_equal_to, fragment.market.getMinBidAmount()));
                                } else if (intValue2 > fragment.market.getMaxBidAmount()) {
                                    TextInputLayout textInputLayout4 = fragment.binding.inputLayout;
                                    textInputLayout4.setError(fragment.getString(R.string.points_must_be_smaller_than_or_equal_to, fragment.market.getMaxBidAmount()));
                                }
                            }
                        }
                    }
                }
                // The input is refocused on every path, valid or not.
                fragment.binding.input.requestFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
