/*
 * Logs which kind of message a broadcast carried, read from its "TYPE" string extra; it takes no
 * other action.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class MessageTypeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a missing extra gives a null type, and nothing is logged. Unknown types
        // match no case and are ignored. Matching is case-sensitive, so "notification" is not
        // logged.
        String type = intent != null ? intent.getStringExtra("TYPE") : null;
        if (type != null) {
            switch (type) {
                case "broadcast":
                    Log.d("BaseActivity", "Broadcast received");
                    break;
                case "otp":
                    Log.d("BaseActivity", "OTP Received");
                    break;
                case "wallet":
                    Log.d("BaseActivity", "Wallet update received");
                    break;
                case "Notification":
                    Log.d("BaseActivity", "General notification received");
                    break;
            }
        }
    }
}
