package app.callbacks;

import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity;
import com.jalsaren.live.ui.splash.SplashActivity;

/**
 * kind picks which activity's inject runs. target is cast per kind, so kind must match target's
 * real type.
 */
public final class NavigationCallback implements c.b_2 {
    public final int kind;
    public final g.k_2 target;

    public NavigationCallback(g.k_2 activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void a(b.r_2 context) {
        switch (this.kind) {
            case 0:
                ((BaseActivity) this.target).inject();
                return;
            case 1:
                ((SubmitIdeaActivity) this.target).inject();
                return;
            case 2:
                g.k_2 activity = this.target;
                g.r_2 delegate = activity.getDelegate();
                delegate.a();
                // The saved state is read under "androidx:appcompat", between delegate.a and
                // delegate.d. The key must match the one used when that state was saved.
                activity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                return;
            default:
                ((SplashActivity) this.target).inject();
                return;
        }
    }
}
