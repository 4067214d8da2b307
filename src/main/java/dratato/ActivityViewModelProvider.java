/*
 * Supplies one part of the host activity's view-model setup to BidFragment's view model delegate,
 * chosen by id: 0 gives the ViewModelStore, 1 the default creation extras, and any other value the
 * default factory.
 */
package dratato;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final int id;
    public final BidFragment this$0;

    public ActivityViewModelProvider(BidFragment bidFragment, int id) {
        super(0);
        this.id = id;
        this.this$0 = bidFragment;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return this.this$0.requireActivity().getViewModelStore();
            case 1:
                return this.this$0.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.this$0.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
