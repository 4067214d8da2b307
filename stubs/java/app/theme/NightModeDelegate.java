// AndroidX AppCompat's androidx.appcompat.app.AppCompatDelegate under an invented name: applyNightMode = setDefaultNightMode.
package app.theme;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {

    private NightModeDelegate() {
    }

    public static void applyNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
