/*
 * Returns one of three ViewModel-related objects from the fragment's host activity, picked by kind
 * at invoke time, so one class can serve as the store, extras or factory producer.
 */
package app.bid.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final PlaceBidFragment fragment;

    public ActivityStoreProvider(PlaceBidFragment fragment, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store, 1 the creation extras, anything else the factory;
        // requireActivity throws if the fragment is not attached.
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
