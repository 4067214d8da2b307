/*
 * Gives BidEntryFragment's ViewModelLazy the host activity's ViewModel pieces. BidListFragment
 * does the same, so both fragments in one activity get the same GameBidViewModel instance.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLookup extends Lambda implements Function0 {
    public final int caseId;
    public final BidEntryFragment fragment;

    public ActivityViewModelLookup(BidEntryFragment bidEntryFragment, int i) {
        super(0);
        this.caseId = i;
        this.fragment = bidEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Picks the piece by the id given at construction: 0 for the store, 1 for the extras,
        // anything else for the factory.
        switch (this.caseId) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
