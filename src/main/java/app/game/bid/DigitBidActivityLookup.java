/*
 * Supplies, on each invoke, the view model store, creation extras or factory of the activity
 * hosting a DigitJodiBidFragment, chosen by variant, and fails unless the fragment is attached.
 */
package app.game.bid;

public final class DigitBidActivityLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // 0: view model store, 1: creation extras, otherwise: view model factory
    public final int variant;
    public final DigitJodiBidFragment owner;

    public DigitBidActivityLookup(DigitJodiBidFragment digitJodiBidFragment, int i) {
        super(0);
        this.variant = i;
        this.owner = digitJodiBidFragment;
    }

    @Override
    public final Object invoke() {
        // DigitJodiBidFragment passes variants 0, 2 and 1 to ViewModelLazy as store, factory and
        // extras, so its view model is scoped to the activity.
        switch (this.variant) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
