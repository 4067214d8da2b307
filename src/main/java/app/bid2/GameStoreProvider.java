/*
 * Gives the view-model lazy of ChoicePannaSpDpFragment its activity-scoped parts: id 0 returns the
 * ViewModelStore, 1 the default creation extras and any other id the default factory. Each call
 * uses requireActivity(), which throws if the fragment is not attached.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameStoreProvider extends Lambda implements Function0 {
    public final int id;
    public final ChoicePannaSpDpFragment fragment;

    public GameStoreProvider(ChoicePannaSpDpFragment choicePannaSpDpFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = choicePannaSpDpFragment;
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
