/*
 * Supplies one view-model lookup part from ChartsGameActivity, chosen by kind: 0 gives the default
 * factory, 1 gives the ViewModelStore, and any other value gives the default creation extras.
 */
package app.charts;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartsGameActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelSource2 implements Function0 {
    public final int kind;
    public final ChartsGameActivity activity;

    public ViewModelSource2(ChartsGameActivity chartsGameActivity, int i) {
        this.kind = i;
        this.activity = chartsGameActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ChartsGameActivity chartsGameActivity = this.activity;
        // Only 0 and 1 are matched, so every other kind returns the creation extras.
        switch (kind) {
            case 0:
                return chartsGameActivity.getDefaultViewModelProviderFactory();
            case 1:
                // Each call reads the value from the activity anew; nothing is cached in this
                // object.
                return chartsGameActivity.getViewModelStore();
            default:
                return chartsGameActivity.getDefaultViewModelCreationExtras();
        }
    }
}
