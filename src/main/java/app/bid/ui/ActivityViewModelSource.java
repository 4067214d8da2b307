/*
 * Supplies one of three objects from the fragment's host activity, chosen by kind: 0 gives the
 * view model store, 1 the default creation extras, and any other value the default provider
 * factory. FullSangamFragment passes three instances to ViewModelLazy, which scopes the view model
 * to the activity.
 */
package app.bid.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final FullSangamFragment fragment;

    public ActivityViewModelSource(FullSangamFragment fullSangamFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fullSangamFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this may run only after
        // onAttach.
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
