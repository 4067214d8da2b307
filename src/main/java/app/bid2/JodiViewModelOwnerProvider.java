/*
 * Supplies the activity-owned pieces that the view model delegate in TwoDigitBidFragment needs:
 * index 0 returns the view model store, 1 the default creation extras, and any other value the
 * default factory. Each call uses requireActivity, so it works only while the fragment is
 * attached.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JodiViewModelOwnerProvider
extends Lambda implements Function0 {
    public final int index;
    public final TwoDigitBidFragment fragment;

    public JodiViewModelOwnerProvider(TwoDigitBidFragment twoDigitBidFragment, int n) {
        super(0);
        this.index = n;
        this.fragment = twoDigitBidFragment;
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
