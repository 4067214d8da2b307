/*
 * Supplies the activity-owned pieces that ViewModelLazy in BidFragment2 needs: index 0 returns the
 * view model store, 1 the default creation extras, and any other value the default factory. Each
 * call uses requireActivity, so it must run only while the fragment is attached.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BidViewModelOwnerProvider
extends Lambda implements Function0 {
    public final int index;
    public final BidFragment2 fragment;

    public BidViewModelOwnerProvider(BidFragment2 bidFragment2, int n) {
        super(0);
        this.index = n;
        this.fragment = bidFragment2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return this.fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
    }
}
