/*
 * Collects two flows for the bid screen. Kind 0 receives the bid list and enables the session
 * spinner only while that list is empty, so the session cannot be changed once bids exist. Any
 * other kind receives a single bid record and clears the amount and session of every adapter row
 * with the same digit.
 */
package app.mpin.flow;

import app.databinding.SessionBinding;

import com.jalsaren.live.data.model.game.BidData;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class BidStateCollector implements FlowCollector {
    public final int kind;
    public final GameBidFragment fragment;

    public BidStateCollector(GameBidFragment gameBidFragment, int i) {
        this.kind = i;
        this.fragment = gameBidFragment;
    }
    @Override
    public final Object emit(Object data, Continuation continuation) {
        GameBidFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                List list = (List) data;
                SessionBinding sessionBinding = fragment.binding;
                sessionBinding.getClass();
                sessionBinding.sessionSpinner.setEnabled(list.isEmpty());
                return Unit.INSTANCE;
            default:
                BidEntry bidEntry;
                BidData bidData = (BidData) data;
                if (bidData != null) {
                    // The record is converted into an entry only to obtain its digit; the entry's
                    // amount and session are not used afterwards.
                    bidEntry = new BidEntry(bidData.getBidDigit(), bidData.getAmount().toString(), bidData.getGameSession());
                } else {
                    bidEntry = null;
                }
                BidAdapter bidAdapter = fragment.adapter;
                // The adapter must already have been set by onViewCreated. Otherwise this throws,
                // even when the emitted record is null.
                if (bidAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {
                    if (bidEntry != null) {
                        Iterator it = bidAdapter.items.iterator();
                        while (it.hasNext()) {
                            BidEntry bidEntry2 = (BidEntry) it.next();
                            // Every row with a matching digit is blanked, not just the first one.
                            // After a non-null record the whole adapter is redrawn with
                            // notifyDataSetChanged, while a null record leaves the rows untouched.
                            if (Intrinsics.areEqual(bidEntry2.bidDigit, bidEntry.bidDigit)) {
                                bidEntry2.amount = "";
                                bidEntry2.session = "";
                            }
                        }
                        bidAdapter.notifyDataSetChanged();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
