/*
 * Runs the messaging service under Robolectric against one backend that both tests share, started
 * once before them and stopped after. One test signs a user in and hands the service a new FCM
 * token. It then polls the backend until the backend reports that token for the user, and checks
 * that the chat library holds it too. The other test feeds three data messages and reads them back
 * through the shadow notification manager. It expects two notifications: a winning message on the
 * winning channel and an offer on the general channel, while a winning message with no title or
 * text yields none.
 */
package com.jalsaren.live.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import backend.BackendServer;

import com.dorbetra.ramachat.RamaChat;
import com.google.firebase.messaging.RemoteMessage;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.HelpDeskTestSupport;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages shown on MyApp's channels, and a new FCM token registered for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void newTokenIsRegisteredForTheSignedInUser() throws Exception {
        // Signing in first makes the new token belong to this user; the returned auth token is
        // reused below to read that user back from the backend.
        String authToken = HelpDeskTestSupport.signIn(server, "9876500063");
        Robolectric.buildService(FirebaseMessageService.class).create().get().onNewToken("fcm-token-63");

        String[] registered = new String[1];
        // Registration does not finish on the test thread, so this keeps idling until the
        // backend's stored token matches; a null from backendToken only means the check is tried
        // again.
        AppTestSupport.idleUntil(() -> "fcm-token-63".equals(registered[0] = backendToken(authToken)));
        assertEquals("fcm-token-63", RamaChat.INSTANCE.getFcmToken());
    }

    @Test
    public void messagesAreShownOnTheChannelOfTheirType() {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("type", "winning")
                .addData("title", "You won").addData("message", "Rs 950 added to your wallet").build());
        // A notification's id is the time it is shown at; here the clock only moves when told to.
        SystemClock.sleep(1);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("type", "offer")
                .addData("message", "New markets today").build());
        SystemClock.sleep(1);
        // Same type as the first message but with no title or message; since only two
        // notifications are expected below, this one must not produce one.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("type", "winning").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        Notification won = shown.stream().filter(n -> n.getChannelId().equals("winning")).findFirst().get();
        assertEquals("You won", won.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Rs 950 added to your wallet", won.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The offer message is expected on the general channel, as no channel named offer is
        // looked for.
        Notification offer = shown.stream().filter(n -> n.getChannelId().equals("general")).findFirst().get();
        assertEquals("New markets today", offer.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** The token the backend holds for the user (setting the same MPIN again answers with the user). */
    private static String backendToken(String authToken) {
        try {
            return HelpDeskTestSupport.call(server, "/api/v1/mpin/set", authToken,
                    "{\"mpin\":\"" + HelpDeskTestSupport.MPIN + "\",\"confirmMpin\":\"" + HelpDeskTestSupport.MPIN + "\"}")
                    .getAsJsonObject("data").getAsJsonObject("user").get("firebaseToken").getAsString();
        } catch (Exception e) {
            // Any failure, including a user with no firebaseToken yet (get gives null and
            // getAsString then throws), becomes null so idleUntil keeps polling instead of failing
            // the test.
            return null;
        }
    }
}
