/*
 * Lazily supplies one of the bid history activity's view model objects, picked by the kind fixed
 * at construction: kind 0 gives the default factory and kind 1 the view model store.
 */
package app.bidhistory;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;

public final class ActivityOwnerProvider implements Function0 {
    public final int kind;
    public final BidHistoryActivity activity;

    public ActivityOwnerProvider(BidHistoryActivity bidhistoryactivity, int i) {
        kind = i;
        activity = bidhistoryactivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every other kind, not only 2, falls through to the default creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
