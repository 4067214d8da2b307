/*
 * Supplies one item from the fragment's host activity, chosen by kind: 0 gives the view model
 * store, 1 the default creation extras, and any other value the default factory.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final BidFragment3 fragment;
    public final int kind;

    public ActivityStoreProvider(final BidFragment3 fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? fragment.requireActivity().getViewModelStore() : kind == 1 ? fragment.requireActivity().getDefaultViewModelCreationExtras() : fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
