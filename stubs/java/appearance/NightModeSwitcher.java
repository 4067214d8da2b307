// Stands for androidx.appcompat.app.AppCompatDelegate (setNightMode is its static setDefaultNightMode).
package appearance;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeSwitcher {
    private NightModeSwitcher() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
