// Plain stand-in for com.google.android.gms.common.api.GoogleApi: Google Play services sign-in is a
// device service that is not on this class path, so every call it is asked to run fails with
// API_UNAVAILABLE, as it does on a device without Play services, and callers fall back.
package app.api;

import android.content.Context;

import app.calls.TaskApiCall;
import app.tasks.Task;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

public abstract class ApiClient {
    public final Context context;

    protected ApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task execute(int kind, TaskApiCall call) {
        Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Google Play services is not available for " + (call.features != null && call.features.length > 0
                        ? call.features[0].getName() : "this call"));
        return new Task(Tasks.forException(new ApiException(status)));
    }
}
