/*
 * Supplies one of three ViewModel lookups from a HowToPlayActivity when invoked: kind 0 gives the
 * default factory, kind 1 the ViewModelStore, and any other kind the default creation extras.
 */
package app.howtoplay;

import com.jalsaren.live.ui.landing_screen.side_menu_screens.how_to_play.HowToPlayActivity;

public final class ActivityViewModelSupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final HowToPlayActivity activity;

    public ActivityViewModelSupplier(HowToPlayActivity howToPlayActivity, int kind) {
        this.kind = kind;
        this.activity = howToPlayActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 and 1, including negative values, ends up here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
