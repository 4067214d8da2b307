/*
 * Implements the two callbacks BidListFragment gives its BidAdapter. Case 0 takes the adapter's
 * entry list. It first passes the view model's current bids, minus those of the triple-pana rate,
 * to addBidData. It then adds one bid for each entry whose amount is a whole number inside the
 * market's points range. The other case takes a String and shows an error dialog stating the
 * allowed range.
 */
package app.bid2;

import android.util.Log;

import app.callbacks.DialogHelper;
import app.gameselect.SessionItem;
import app.json.DeferredActionTask;
import app.mpin.flow.BidEntry;
import text.StringTrimmer;
import app.text.StringUtilsKt;
import app.util.FragmentUtils;
import com.cworld.live.R;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import welvera.TimeUtils;

public final class BidSyncHandler implements Function1 {
    public final int caseId;
    public final BidListFragment fragment;

    public BidSyncHandler(BidListFragment bidListFragment, int i) {
        this.caseId = i;
        this.fragment = bidListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BidListFragment bidListFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                List<BidEntry> list = (List) obj;
                // The rate name is "Triple Pana" for every game type.
                String str = bidListFragment.gameType;
                if (!Intrinsics.areEqual(str, "starline")) {
                    Intrinsics.areEqual(str, "jackpot");
                }
                // Jackpot games fall back to a rate named Jackpot when no Triple Pana rate is
                // found; this id decides which existing bids are filtered out.
                String strFindGameRateId = bidListFragment.getBidViewModel().findGameRateId("Triple Pana");
                if (strFindGameRateId == null && Intrinsics.areEqual(bidListFragment.gameType, "jackpot")) {
                    strFindGameRateId = bidListFragment.getBidViewModel().findGameRateId("Jackpot");
                }
                // Drops the earlier bids of this rate before the entries are added again.
                Iterable iterable = (Iterable) bidListFragment.getBidViewModel().bidListFlow.getValue();
                List arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (!Intrinsics.areEqual(((BidData) obj2).getGameRateId(), strFindGameRateId)) {
                        arrayList.add(obj2);
                    }
                }
                // Gets the bids of every other rate; if the rate id is null, only bids whose own
                // rate id is null are left out.
                bidListFragment.getBidViewModel().addBidData(bidListFragment.gameName, (List) arrayList);
                Integer minBidAmount = bidListFragment.market != null ? bidListFragment.market.getMinBidAmount() : null;
                // New bids are built only when the market gives both bounds; otherwise the method
                // ends after the filtering call.
                if (minBidAmount != null) {
                    MarketData marketData = bidListFragment.market;
                    Integer maxBidAmount = marketData != null ? marketData.getMaxBidAmount() : null;
                    if (maxBidAmount != null) {
                        MarketData marketData2 = bidListFragment.market;
                        Integer minBidAmount2 = marketData2 != null ? marketData2.getMinBidAmount() : null;
                        Intrinsics.checkNotNull(minBidAmount2);
                        int iIntValue = minBidAmount2.intValue();
                        MarketData marketData3 = bidListFragment.market;
                        Integer maxBidAmount2 = marketData3 != null ? marketData3.getMaxBidAmount() : null;
                        Intrinsics.checkNotNull(maxBidAmount2);
                        int iIntValue2 = maxBidAmount2.intValue();
                        List arrayList2 = new ArrayList();
                        Object selectedItem = bidListFragment.binding.spinner.getSelectedItem();
                        SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
                        // Defaults to open when the spinner holds no SessionItem; the same session
                        // applies to every bid in this pass.
                        String str2 = sessionItem != null ? sessionItem.value : "open";
                        for (BidEntry bidEntry : list) {
                            // Amounts are trimmed before parsing, so " 50 " counts as 50, but the
                            // bid stores the entry's untrimmed digit.
                            String string = StringTrimmer.trim(bidEntry.amount).toString();
                            Log.e("syncBidList", StringTrimmer.trim(bidEntry.digit).toString() + ": " + string);
                            if (string.length() > 0) {
                                Integer numParseIntOrNull = StringUtilsKt.parseIntOrNull(string);
                                if (numParseIntOrNull != null) {
                                    int iIntValue3 = numParseIntOrNull.intValue();
                                    // The range is inclusive: with min 10 and max 500, amounts 10
                                    // and 500 pass, while 5, empty or non-numeric amounts are
                                    // skipped without any message.
                                    if (iIntValue <= iIntValue3 && iIntValue3 <= iIntValue2) {
                                        MarketData marketData4 = bidListFragment.market;
                                        String strValueOf2 = String.valueOf(marketData4 != null ? marketData4.getId() : null);
                                        String str3 = bidListFragment.gameType;
                                        if (!Intrinsics.areEqual(str3, "starline")) {
                                            Intrinsics.areEqual(str3, "jackpot");
                                        }
                                        // Repeats the lookup used above, so each new bid gets the
                                        // same rate id that drove the filtering.
                                        String strFindGameRateId2 = bidListFragment.getBidViewModel().findGameRateId("Triple Pana");
                                        if (strFindGameRateId2 == null && Intrinsics.areEqual(bidListFragment.gameType, "jackpot")) {
                                            strFindGameRateId2 = bidListFragment.getBidViewModel().findGameRateId("Jackpot");
                                        }
                                        // Objects.requireNonNull throws if gameType is null; a
                                        // missing market or rate id becomes the text "null"
                                        // through String.valueOf.
                                        arrayList2.add(new BidData(strValueOf2, String.valueOf(strFindGameRateId2), bidListFragment.getAppPreference().getString("userLoginId"), iIntValue3, bidEntry.digit, TimeUtils.now(), Objects.requireNonNull(bidListFragment.gameType), str2.toLowerCase(Locale.ROOT)));
                                    }
                                }
                            }
                        }
                        Log.e("validBids", String.valueOf(arrayList2.size()));
                        // Called after the filtering call, with only the entries that passed.
                        bidListFragment.getBidViewModel().addBidData(bidListFragment.gameName, arrayList2);
                    }
                }
                return unit;
            default:
                // This value is only passed on to DeferredActionTask for the dialog's action.
                String str4 = (String) obj;
                Integer minBidAmount3 = bidListFragment.market != null ? bidListFragment.market.getMinBidAmount() : null;
                Integer maxBidAmount3 = bidListFragment.market != null ? bidListFragment.market.getMaxBidAmount() : null;
                // Example: with min 10 and max 1000 the message is the at-least-10 text, then "
                // and ", then the at-most-1000 text. Without either bound, a generic valid-points
                // message is used.
                String strJoin = ((minBidAmount3 == null || maxBidAmount3 == null) ? bidListFragment.getString(R.string.please_enter_a_valid_number_of_points) : FragmentUtils.join(bidListFragment.getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount3), " and ", bidListFragment.getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount3)));
                DialogHelper.showErrorDialog$default(bidListFragment.getDialogManager(), strJoin, null, new DeferredActionTask(4, bidListFragment, str4), 253);
                return unit;
        }
    }
}
