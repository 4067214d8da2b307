/*
 * Runs one of three splash actions chosen by variant: 0 opens the next screen, 1 finishes the
 * activity, and every other value passes the activity's intent to onIntentReceived and then
 * requests the Firebase Messaging token.
 */
package app.splash;

import android.content.Intent;

import app.cache.CallbackDispatcher;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalsaren.live.ui.splash.SplashActivity;
import com.dorbetra.ramachat.RamaChat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashActionRunnable implements Function0 {
    public final int variant;
    public final SplashActivity activity;

    public SplashActionRunnable(SplashActivity splashActivity, int variant) {
        this.variant = variant;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        SplashActivity splashActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                int marker = SplashActivity.INIT_MARKER;
                splashActivity.openNextScreen(null, null, null, null);
                return unit;
            }
            case 1: {
                int marker = SplashActivity.INIT_MARKER;
                splashActivity.finish();
                return unit;
            }
            // Variant 3, which the version-check error dialog uses, lands here, as does any value
            // other than 0 or 1.
            default: {
                int marker = SplashActivity.INIT_MARKER;
                Intent intent = splashActivity.getIntent();
                RamaChat.INSTANCE.onIntentReceived(intent);
                // getToken returns a Task, so the CallbackDispatcher built with the activity runs
                // later, once the token request completes or fails.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(13, splashActivity));
                return unit;
            }
        }
    }
}
