/*
 * Supplies the activity's ViewModel factory, store or creation extras according to variant, which
 * are the three inputs a Jetpack lazy ViewModel lookup takes.
 */
package app.splash;

import com.jalsaren.live.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class SplashViewModelSource implements Function0 {
    public final int variant;
    public final SplashActivity activity;

    public SplashViewModelSource(SplashActivity splashActivity, int variant) {
        this.variant = variant;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0–2 and 3–5 repeat the same order, and any value outside 0–4, including a
        // negative one, returns the creation extras.
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
