/*
 * A two-argument callback that applies one value to the bid entry fragment's session spinner or
 * progress bar, with the action fixed at construction by kind. Only the second argument is read,
 * and each case casts it to the type that action needs, so a value of the wrong type fails with a
 * ClassCastException.
 */
package app.bid2;

import static java.util.Objects.requireNonNull;

import app.databinding.FragmentBidBinding2;
import app.gameselect.SessionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoicePanelBinder implements Function2 {
    /**
     * Selects the action in invoke: 0 sets the spinner adapter, 1 sets the selected position, 2
     * enables or disables the spinner, and any other value shows or hides the progress bar.
     */
    public final int kind;
    public final BidEntryFragment fragment;

    public ChoicePanelBinder(
            BidEntryFragment bidEntryFragment,
            int i
    ) {
        this.kind = i;
        this.fragment = bidEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        int i = this.kind;
        BidEntryFragment bidEntryFragment = this.fragment;
        // Each case reads the fragment's binding through requireNonNull, so calling this while the
        // binding is null throws a NullPointerException.
        switch (i) {
            case 0:
                SessionAdapter adapter = (SessionAdapter) obj2;
                ((FragmentBidBinding2) requireNonNull(bidEntryFragment.binding)).spinner.setAdapter(adapter);
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj2).intValue();
                ((FragmentBidBinding2) requireNonNull(bidEntryFragment.binding)).spinner.setSelection(intValue);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((FragmentBidBinding2) requireNonNull(bidEntryFragment.binding)).spinner.setEnabled(booleanValue);
                return Unit.INSTANCE;
            default:
                // A true value maps to visibility 0 (View.VISIBLE) and false maps to 8
                // (View.GONE), so a hidden progress bar takes no layout space.
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                ((FragmentBidBinding2) requireNonNull(bidEntryFragment.binding)).progressBar.setVisibility(booleanValue2 ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
