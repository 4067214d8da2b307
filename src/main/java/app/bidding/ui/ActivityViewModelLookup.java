/*
 * Lazily supplies a view model store, creation extras or factory taken from the activity hosting a
 * bid fragment, so view models are scoped to that activity.
 */
package app.bidding.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view model store, creation extras or provider factory;
 * {@code kind} selects which.
 */
public final class ActivityViewModelLookup extends Lambda implements Function0 {
    public final int kind;
    public final BidFragment fragment;

    public ActivityViewModelLookup(final BidFragment fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final BidFragment fragment = this.fragment;
        final int kind = this.kind;
        // requireActivity throws IllegalStateException if the fragment is detached, so call invoke
        // only while it is attached; kinds 0 and 1 are matched, and every other value falls to the
        // factory.
        switch (kind) {
            default: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 1: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 0: {
                return fragment.requireActivity().getViewModelStore();
            }
        }
    }
}
