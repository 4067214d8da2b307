/*
 * Supplies the activity-level pieces the fragment's ViewModelLazy needs: id 0 returns the
 * activity's ViewModelStore, 1 its default creation extras and any other id its default factory.
 * Each call goes through requireActivity(), so it must run while the fragment is attached or it
 * throws IllegalStateException. Because the store belongs to the activity, the view model outlives
 * the fragment.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BidStoreProvider extends Lambda implements Function0 {
    public final int id;
    public final BidFragment fragment;

    public BidStoreProvider(BidFragment bidFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = bidFragment;
    }

    private final Object provide() {
        switch (this.id) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return provide();
            case 1:
                return provide();
            default:
                return provide();
        }
    }
}
