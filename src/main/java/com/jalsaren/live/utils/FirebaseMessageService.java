package com.jalsaren.live.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.nav.AuthViewModel;
import app.nav.FcmTokenUpdater;

import com.cworld.live.R;
import com.dorbetra.ramachat.RamaChat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalsaren.live.MyApp;
import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.RetrofitServiceManager;
import com.jalsaren.live.ui.splash.SplashActivity;

import coroutines.CoroutineBuildersKt;

import injection.AppComponent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Receives the app's push messages. A new FCM token is sent to the backend (FcmTokenUpdater, the
 * same path the app uses after sign-in) when the user is logged in, and always handed to the chat
 * module. A message is shown on the channel MyApp created for its "type" ("general" when the
 * type names no channel); a help-desk chat message (one carrying "chatId") is first handed to
 * RamaChat, and is not shown while that chat is on screen. Tapping a notification opens the app
 * with the message's data as extras.
 */
public final class FirebaseMessageService extends FirebaseMessagingService {
    private static final String TAG = "FirebaseMessageService";
    /** The channels MyApp creates. */
    private static final List<String> CHANNELS = Arrays.asList(
            "main_game_result", "starline_result", "jackpot_result", "winning", "general");

    /** Not cancelled when the service stops, so that a token upload it started still finishes. */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "FCM token refreshed");
        AppComponent component = (AppComponent) MyApp.Companion.currentInstance().generatedComponent();
        AppPreference appPreference = component.appPreference();
        if (!appPreference.getBoolean("isLoggedIn")) {
            // The backend only takes the token for a signed-in user; the chat module keeps it
            // until a chat starts.
            RamaChat.INSTANCE.setFcmToken(token);
            return;
        }
        AuthTokenRepository repository = new AuthTokenRepository((RetrofitServiceManager) component.serviceManagerProvider.get());
        AuthViewModel source = new AuthViewModel(repository, appPreference);
        Ref.ObjectRef<String> tokenBox = new Ref.ObjectRef<>();
        tokenBox.element = token;
        CoroutineBuildersKt.launch(scope, null, null,
                (Function2) (coroutineScope, continuation) -> new FcmTokenUpdater(tokenBox, source).run((Continuation) continuation), 3);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        Intent openIntent = new Intent(this, SplashActivity.class);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            openIntent.putExtra(entry.getKey(), entry.getValue());
        }
        if (data.containsKey("chatId")) {
            RamaChat.INSTANCE.onIntentReceived(openIntent);
            if (RamaChat.INSTANCE.getChatForeground()) {
                return;
            }
        }
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null && notification.getTitle() != null ? notification.getTitle() : data.get("title");
        String body = notification != null && notification.getBody() != null ? notification.getBody() : data.get("message");
        if (title == null && body == null) {
            Log.d(TAG, "Message without title or text: nothing to show");
            return;
        }
        String type = data.get("type");
        String channelId = type != null && CHANNELS.contains(type) ? type : "general";
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title != null ? title : getString(R.string.app_name))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(requestCode, builder.build());
    }
}
