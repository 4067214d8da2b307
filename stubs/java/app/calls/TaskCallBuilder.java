// Stands for com.google.android.gms.common.api.internal.TaskApiCall.Builder (Play services).
package app.calls;

import com.google.android.gms.common.Feature;

public final class TaskCallBuilder {
    public boolean alwaysShared;
    public Feature[] features;
    public Object method;
    public int autoResolve;

    public TaskApiCall build() {
        if (method == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new TaskApiCall(method, features, alwaysShared, autoResolve);
    }
}
