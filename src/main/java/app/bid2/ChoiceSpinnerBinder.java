/*
 * A two-argument callback that applies one value to the bid list fragment's session spinner or
 * progress bar, with the action fixed at construction by kind. Only the second argument is read
 * and cast to what that action needs. The binding is read through requireNonNull, so a call made
 * while the fragment's binding is null throws a NullPointerException.
 */
package app.bid2;

import static java.util.Objects.requireNonNull;

import app.gameselect.SessionAdapter;
import app.databinding.SessionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoiceSpinnerBinder implements Function2 {
    /**
     * Selects the action in invoke: 0 installs the adapter, 1 selects a position, 2 toggles
     * whether the spinner is enabled, and any other value controls the progress bar.
     */
    public final int kind;
    public final BidListFragment fragment;

    public ChoiceSpinnerBinder(
            BidListFragment bidListFragment,
            int i
    ) {
        this.kind = i;
        this.fragment = bidListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        int i = this.kind;
        BidListFragment bidListFragment = this.fragment;
        switch (i) {
            case 0:
                SessionAdapter adapter = (SessionAdapter) obj2;
                ((SessionBinding) requireNonNull(bidListFragment.binding)).sessionSpinner.setAdapter(adapter);
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj2).intValue();
                ((SessionBinding) requireNonNull(bidListFragment.binding)).sessionSpinner.setSelection(intValue);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((SessionBinding) requireNonNull(bidListFragment.binding)).sessionSpinner.setEnabled(booleanValue);
                return Unit.INSTANCE;
            // A true value shows the progress bar with visibility 0 (View.VISIBLE), and false
            // removes it with 8 (View.GONE).
            default:
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                ((SessionBinding) requireNonNull(bidListFragment.binding)).progressBar.setVisibility(booleanValue2 ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
