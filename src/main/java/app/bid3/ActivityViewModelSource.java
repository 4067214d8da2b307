/*
 * Lazily yields one object from the BidFragment's host activity, picked by kind: 0 gives its
 * ViewModelStore, 1 its default creation extras, and any other value its default ViewModel
 * factory, so the fragment's view model is scoped to the activity.
 */
package app.bid3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {

    public final int kind;
    public final BidFragment fragment;

    public ActivityViewModelSource(BidFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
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
