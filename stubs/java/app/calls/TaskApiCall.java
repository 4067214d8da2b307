// Stands for com.google.android.gms.common.api.internal.TaskApiCall (Play services): the call a
// client runs, its features and its remote method.
package app.calls;

import com.google.android.gms.common.Feature;

public final class TaskApiCall {
    public final Object method;
    public final Feature[] features;
    public final boolean alwaysShared;
    public final int autoResolve;

    public TaskApiCall(Object method, Feature[] features, boolean alwaysShared, int autoResolve) {
        this.method = method;
        this.features = features;
        this.alwaysShared = alwaysShared;
        this.autoResolve = autoResolve;
    }
}
