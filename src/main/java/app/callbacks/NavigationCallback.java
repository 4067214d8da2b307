/*
 * Runs once an activity's context becomes available, and kind chooses what to do with target.
 * Kinds 0 and 1, and any kind other than 0 to 2, cast target to BaseActivity, SubmitIdeaActivity
 * or SplashActivity and call inject. Kind 2 sets up the AppCompat delegate.
 */
package app.callbacks;

import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity;
import com.jalsaren.live.ui.splash.SplashActivity;

public final class NavigationCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final int kind;
    public final g.k_2 target;

    public NavigationCallback(g.k_2 activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (this.kind) {
            case 0:
                ((BaseActivity) this.target).inject();
                return;
            case 1:
                ((SubmitIdeaActivity) this.target).inject();
                return;
            case 2:
                g.k_2 activity = this.target;
                androidx.appcompat.app.AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the bundle saved under "androidx:appcompat",
                // or null on a fresh start, and removes it, so the delegate receives it at most
                // once.
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            // Any kind other than 0 to 2, including negative values, lands here; a target of
            // another type makes the cast throw ClassCastException.
            default:
                ((SplashActivity) this.target).inject();
                return;
        }
    }
}
