/*
 * Function0 that reads one ViewModel setting from a LanriLiaActivity on each invoke(), chosen by
 * kind. Kind 0 returns the default factory, kind 1 the ViewModelStore, and any other value the
 * default creation extras. Nothing is cached, so each call asks the activity again.
 */
package app.lanrilia;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.game_rate.LanriLiaActivity;

public final class ActivityViewModelAccessor implements Function0 {

    public final int kind;
    public final LanriLiaActivity activity;

    public ActivityViewModelAccessor(LanriLiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
