package za;

import com.jalsaren.live.MyApp;

/**
 * Holder of the running app (R8 merged its accessors under several names). Each one returns the
 * MyApp instance set in MyApp.onCreate.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static MyApp app() {
        return MyApp.Companion.getInstance();
    }

    public static MyApp getInstance() {
        return MyApp.Companion.getInstance();
    }

    public static MyApp getApp() {
        return MyApp.Companion.getInstance();
    }

    public static MyApp context() {
        return MyApp.Companion.getInstance();
    }

    public static MyApp appContext() {
        return MyApp.Companion.getInstance();
    }
}
