/*
 * Supplies one of the activity's view-model lookup parts on demand, chosen by kind: 0 gives the
 * default factory, 1 the ViewModelStore, and any other value the default creation extras. Each
 * call reads from the activity at that moment.
 */
package app.charts;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity;

public final class ViewModelSource implements Function0 {
    public final int kind;
    public final ChartScreenActivity activity;

    public ViewModelSource(ChartScreenActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
