/*
 * Static one-line wrappers around platform calls, each returning the new object or the platform
 * result directly.
 */
package app.compat;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.util.CloseGuard;

import java.util.List;

import lists.FeatureList;

public abstract class ActivityCompatHelper {
    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(FeatureList features) {
        return new RouteDiscoveryPreference.Builder(features, false);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    /**
     * A null package, pid 0 and limit 0 request every recorded exit reason for the calling app.
     */
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noOp() {
    }
}
