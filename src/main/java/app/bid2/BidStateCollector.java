/*
 * Collects flow values for BidListFragment. Case 0 takes a list and toggles the session spinner.
 * Case 1 takes a nullable BidData and blanks the matching grid entries. Each call returns Unit so
 * collection continues. Both cases read the fragment's binding or adapter, so collection must
 * happen only while the view exists.
 */
package app.bid2;

import app.mpin.flow.BidAdapter;
import app.mpin.flow.BidEntry;
import com.jalsaren.live.data.model.game.BidData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class BidStateCollector implements FlowCollector {
    public final int caseId;
    public final BidListFragment fragment;

    public BidStateCollector(BidListFragment bidListFragment, int i) {
        this.caseId = i;
        this.fragment = bidListFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BidEntry bidEntry;
        switch (this.caseId) {
            case 0:
                // The session can only be changed while no bids are listed.
                if (((List) obj).isEmpty()) {
                    this.fragment.binding.spinner.setEnabled(true);
                } else {
                    this.fragment.binding.spinner.setEnabled(false);
                }
                return Unit.INSTANCE;
            default:
                // Only the digit of the incoming bid is used. Every adapter item with that digit
                // has its amount and session emptied, and a null value changes nothing.
                BidData bidData = (BidData) obj;
                BidListFragment bidListFragment = this.fragment;
                if (bidData != null) {
                    bidEntry = new BidEntry(bidData.getBidDigit(), bidData.getAmount().toString(), bidData.getGameSession());
                } else {
                    bidEntry = null;
                }
                BidAdapter bidAdapter = bidListFragment.adapter;
                if (bidAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (bidEntry != null) {
                    // Clears the entries of the removed bid's digit.
                    for (BidEntry bidEntry2 : bidAdapter.items) {
                        if (Intrinsics.areEqual(bidEntry2.digit, bidEntry.digit)) {
                            bidEntry2.amount = "";
                            bidEntry2.session = "";
                        }
                    }
                    // Redraws the whole grid, because any number of items may have changed.
                    bidAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
