/*
 * Supplies one of three objects from a BidFragment's host activity, chosen by kind: 0 gives the
 * view model store, 1 the default creation extras, and any other value the default provider
 * factory. Together the three let a view model be scoped to the activity.
 */
package app.bid.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HalfSangamViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final BidFragment fragment;

    public HalfSangamViewModelSource(BidFragment bidFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = bidFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke must run after attach.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
