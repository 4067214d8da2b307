/*
 * Returns one part of the hosting activity's ViewModel setup when invoked: kind 0 gives its
 * ViewModelStore, kind 1 its default creation extras, and any other kind its default
 * ViewModelProvider factory. requireActivity throws IllegalStateException if the fragment is not
 * attached to an activity.
 */
package app.game.bid;

import functions.Invocable0;
import runtime.FunctionBase;

public final class FragmentStoreProvider extends FunctionBase implements Invocable0 {
    public final int kind;
    public final RedBracketFragment fragment;

    public FragmentStoreProvider(RedBracketFragment redBracketFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = redBracketFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
