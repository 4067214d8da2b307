/*
 * Click handler for the bid screen, chosen by mode. Mode 0 submits the bids. Any other mode opens
 * a SingleDigitSheet, passing the digits of the currently selected items as a string list under
 * "selected_items".
 */
package app.bid2;

import android.os.Bundle;
import android.view.View;

import app.gameselect.DigitItem;
import app.gameselect.SingleDigitSheet;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BidActionListener implements View.OnClickListener {
    public final int mode;
    public final BidFragment fragment;

    public BidActionListener(BidFragment bidFragment, int i) {
        this.mode = i;
        this.fragment = bidFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.submitBids();
                return;
            default:
                BidFragment bidFragment = this.fragment;
                // Only the items whose selected flag is set are kept, in their original order.
                ArrayList list = bidFragment.items;
                SingleDigitSheet sheet = new SingleDigitSheet();
                Bundle args = new Bundle();
                ArrayList selectedItems = new ArrayList<>();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object next = list.get(i);
                    if (((DigitItem) next).selected) {
                        selectedItems.add(next);
                    }
                }
                // collectionSizeOrDefault returns the list's own size here, so the digit list is
                // sized exactly.
                ArrayList digits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                int selectedSize = selectedItems.size();
                for (int i = 0; i < selectedSize; i++) {
                    digits.add(((DigitItem) selectedItems.get(i)).digit);
                }
                // For example, if only the items with digits 3 and 7 are selected, the sheet
                // receives [3, 7]. With nothing selected it receives an empty list.
                args.putStringArrayList("selected_items", new ArrayList<>(digits));
                sheet.setArguments(args);
                // The sheet is shown through the child fragment manager, so it is tied to this
                // fragment.
                sheet.show(bidFragment.getChildFragmentManager(), "SelectionBottomSheetFragment");
                return;
        }
    }
}
