package app.mpin.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's ViewModel store (kind 0), creation extras (kind 1) or factory
 * (other kinds) to OddEvenBidFragment, so its view model is activity-scoped. requireActivity
 * throws if the fragment is not attached.
 */
public final class ChatFragmentCallback extends Lambda implements Function0 {
    public final int kind;
    public final OddEvenBidFragment fragment;

    public ChatFragmentCallback(OddEvenBidFragment oddEvenBidFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = oddEvenBidFragment;
    }

    @Override
    public final Object invoke() {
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
