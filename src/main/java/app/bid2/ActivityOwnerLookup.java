/*
 * Supplies BidListFragment's ViewModelLazy with the host activity's ViewModel store, creation
 * extras and factory, so the GameBidViewModel it gets is scoped to the activity rather than to the
 * fragment.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityOwnerLookup extends Lambda implements Function0 {
    public final int caseId;
    public final BidListFragment fragment;

    public ActivityOwnerLookup(BidListFragment bidListFragment, int i) {
        super(0);
        this.caseId = i;
        this.fragment = bidListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 returns the store, 1 the creation extras and any other value the factory;
        // requireActivity throws if the fragment is detached when the lazy value is first read.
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
