/*
 * Lazily produces, by index, one object from the fragment's hosting activity: 0 gives its view
 * model store, 1 its default creation extras and any other value its default view model provider
 * factory; because requireActivity runs on each invoke, it must only be called while the fragment
 * is attached.
 */
package app.bid2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store, creation extras and factory
public final class OwnerViewModelSupplier extends Lambda implements Function0 {

    public final int index;

    public final PanaBidFragment fragment;

    public OwnerViewModelSupplier(PanaBidFragment panaBidFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = panaBidFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                return fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
