/*
 * Zero-argument producer that hands DoublePanaBidFragment's ViewModelLazy one piece of the host
 * activity per call, so GameBidViewModel lives in the activity's store rather than the fragment's.
 * Each call goes through requireActivity, so it must only run while the fragment is attached.
 */
package app.bid3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's view model store, creation extras or factory, depending on kind.
 */
public final class DoublePanaActivityStores extends Lambda implements Function0 {
    public final int kind;
    public final DoublePanaBidFragment fragment;

    public DoublePanaActivityStores(DoublePanaBidFragment doublePanaBidFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = doublePanaBidFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store, 1 the creation extras, and any other value, such as the 2 the
        // fragment passes, the factory.
        int i = this.kind;
        DoublePanaBidFragment doublePanaBidFragment = this.fragment;
        switch (i) {
            case 0:
                return doublePanaBidFragment.requireActivity().getViewModelStore();
            case 1:
                return doublePanaBidFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return doublePanaBidFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
