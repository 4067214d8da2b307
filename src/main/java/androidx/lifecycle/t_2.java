/*
 * On each activity creation, checks that the activity is not null and then hands it to p0_2.b.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class t_2 extends EmptyActivityLifecycleCallbacks {
    @Override // androidx.lifecycle.EmptyActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int value = r0_2.m;
        p0_2.b(activity);
    }
}
