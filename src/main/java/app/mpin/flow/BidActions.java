/*
 * Turns bid-grid input into bid records and reports amount-range errors. Kind 0 receives the list
 * of entries, keeps those whose amount falls inside the market's bounds, builds a record for each
 * and hands the resulting list to the view model under the game name. Any other kind receives a
 * string and shows a dialog stating both bounds. Both kinds read the fragment's market data, game
 * type and name, so they must run only after onViewCreated has read the arguments.
 */
package app.mpin.flow;

import android.util.Log;

import app.bid.GameBidViewModel;
import app.databinding.SessionBinding;
import app.callbacks.DialogHelper;
import app.gameselect.SessionItem;
import app.json.DeferredActionTask;
import welvera.TimeUtils;
import app.util.FragmentUtils;

import com.cworld.live.R;
import com.jalsaren.live.data.model.game.BidData;
import com.jalsaren.live.data.model.game.MarketData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BidActions implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GameBidFragment fragment;

    public BidActions(GameBidFragment gameBidFragment, int i) {
        this.kind= i;
        this.fragment = gameBidFragment;
    }
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        GameBidFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) p0;
                iterable.getClass();

                Integer valueOf = null;
                MarketData marketData = fragment.marketData;
                // When either bound is missing, the incoming list is not used at all. The current
                // bid list is stripped of every bid whose rate id equals the "Single Digit" rate
                // id, and that remainder is passed to addBidData for this game name.
                if ((marketData != null ? marketData.getMinBidAmount() : null) == null || (marketData != null ? marketData.getMaxBidAmount() : null) == null) {
                    String str = fragment.gameType;
                    Intrinsics.areEqual(str, "starline");
                    String bidRateGameType = fragment.getBidViewModel().findGameRateId("Single Digit");

                    //  Collect current bid list
                    Iterable iterable2 = (Iterable) fragment.getBidViewModel().bidListFlow.i();

                    //  Filter out bids matching the same game_rate_id
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable2) {
                        if (!Intrinsics.areEqual(((BidData) obj).getGameRateId(), bidRateGameType)) {
                            arrayList.add(obj);
                        }
                    }

                    //  Update bid list with the remaining bids

                    GameBidViewModel viewModel = fragment.getBidViewModel();
                    String str2 = fragment.gameName;
                    viewModel.addBidData(str2, arrayList);

                    return unit;
                }
                // Both bounds were checked for null above, so unboxing them here is expected to
                // succeed.
                Integer num = fragment.marketData.getMinBidAmount();
                num.getClass();
                int intValue = num;
                Integer maxBidAmount = fragment.marketData.getMaxBidAmount();
                maxBidAmount.getClass();
                int intValue2 = maxBidAmount;

                //  Extract valid bids
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable) {
                    BidEntry bidEntry = (BidEntry) obj2;
                    // Amount and digit are trimmed only for parsing and logging. The record later
                    // receives bidEntry.bidDigit untrimmed.
                    String str3 = kotlin.text.StringsKt.trim(bidEntry.amount).toString();
                    String str4 = kotlin.text.StringsKt.trim(bidEntry.bidDigit).toString();
                    Log.e("syncBidList", str4 + ": " + str3);

                    // An entry is kept only if its amount text is non-empty, StringsKt.toIntOrNull gives a
                    // non-null value, and that value lies in min..max inclusive. For example, with
                    // bounds 10 and 1000, 10 and 1000 pass and 9 does not.
                    if (str3.length() > 0 && (valueOf = kotlin.text.StringsKt.toIntOrNull(str3)) != null) {
                        int intValue3 = valueOf;
                        if (intValue <= intValue3 && intValue3 <= intValue2) {
                            // Each valid entry becomes a record from these values: the market id
                            // as text, the "Single Digit" rate id as text, the stored login id,
                            // the parsed amount, the digit, the current time, the game type and
                            // the lowercased session. Example: amount " 50 " with bounds 10 and
                            // 1000 is trimmed to "50" and stored as 50.
                            String valueOf2 = String.valueOf(fragment.marketData.getId());
                            String string = fragment.getAppPreference().getString("userLoginId");
                            SessionBinding sessionBinding = fragment.binding;
                            sessionBinding.getClass();
                            Object selectedItem = sessionBinding.sessionSpinner.getSelectedItem();
                            SessionItem sessionItem = selectedItem instanceof SessionItem ? (SessionItem) selectedItem : null;
                            // The session comes from the spinner's selected item. If that item is
                            // not a SessionItem, including when nothing is selected, the value
                            // "open" is used. Either way it is lowercased with Locale.ROOT, so the
                            // device locale cannot change it.
                            String str6 = sessionItem != null ? sessionItem.value : "open";
                            String str7 = fragment.gameType;
                            Intrinsics.areEqual(str7, "starline");
                            GameBidViewModel bidViewModel = fragment.getBidViewModel();
                            String gameRateId = String.valueOf(bidViewModel.findGameRateId("Single Digit"));
                            // Objects.requireNonNull makes a null game type throw a
                            // NullPointerException here instead of building a record.
                            arrayList2.add(new BidData(valueOf2, gameRateId, string, valueOf, bidEntry.bidDigit, TimeUtils.now(),
                                    Objects.requireNonNull(fragment.gameType),
                                    Objects.requireNonNull(str6.toLowerCase(Locale.ROOT))));
                        }
                    }
                }

                StringBuilder sb = new StringBuilder();
                int size = arrayList2.size();
                sb.append(size);
                Log.e("validBids", sb.toString());

                // The filtered list is handed over even when it is empty. A list whose entries are
                // all blank or out of range therefore still produces a call with zero bids.
                GameBidViewModel bidViewModel2 = fragment.getBidViewModel();
                String gameName = fragment.gameName;
                bidViewModel2.addBidData(gameName, arrayList2);
                return unit;
            default:
                // The string argument is forwarded unchanged into the DeferredActionTask that the
                // dialog carries. Either bound may be null when market data is missing. The two
                // bound messages are joined with " and ".
                String p02 = (String) p0;
                p02.getClass();
                MarketData marketData2 = fragment.marketData;
                Integer minBidAmount = marketData2 != null ? marketData2.getMinBidAmount() : null;
                MarketData marketData3 = fragment.marketData;
                Integer maxBidAmount2 = marketData3 != null ? marketData3.getMaxBidAmount() : null;
                DialogHelper.showDialog(fragment.getDialogManager(), FragmentUtils.concat(fragment.getString(R.string.points_must_be_greater_than_or_equal_to, minBidAmount), " and ", fragment.getString(R.string.points_must_be_smaller_than_or_equal_to, maxBidAmount2)), null, new DeferredActionTask(3, fragment, p02), 253);
                return unit;
        }

    }
}
