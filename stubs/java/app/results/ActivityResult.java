// Stands for androidx.activity.result.ActivityResult, with its result code and data as fields.
package app.results;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(androidx.activity.result.ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + androidx.activity.result.ActivityResult.resultCodeToString(resultCode)
                + ", data=" + data + '}';
    }
}
