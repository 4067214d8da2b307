// Stands for the androidx.activity.result.contract.ActivityResultContracts contracts R8 merged under
// one name; kind 5 is StartIntentSenderForResult, whose result arrives as app.results.ActivityResult.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.results.ActivityResult;

public final class g1_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public g1_2(int kind) {
        // Only kind 5 (StartIntentSenderForResult) is handled in this stub; any other kind throws
        // IllegalArgumentException here.
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown activity result contract kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new ActivityResultContracts.StartIntentSenderForResult().createIntent(context, (IntentSenderRequest) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(new ActivityResultContracts.StartIntentSenderForResult().parseResult(resultCode, intent));
    }
}
