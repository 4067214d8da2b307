/*
 * Tests the notifications screen against a backend shared by the class. One test finds the sign-up
 * welcome in the list. The other fills more than one page and scrolls to load the rest. Each test
 * logs in with its own number.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.notification;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;

import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notifications list shows what the backend sent the user (the sign-up welcome). */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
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
    public void listsTheUsersNotifications() throws Exception {
        WalletTestSupport.logIn(server, "9876500105");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> WalletTestSupport.text(activity.binding.rvNotification)
                .contains("Welcome Test, your account is ready."));
    }

    @Test
    public void scrollingToTheEndAddsTheOlderNotificationsBelowTheFirstPage() throws Exception {
        String token = WalletTestSupport.logIn(server, "9876500106");
        // The test expects 35 notifications in all: the sign-up welcome plus one per deposit for
        // these 34 deposits. It also expects 30 on the first page, which leaves 5 for the next.
        for (int i = 0; i < 34; i++) {
            WalletTestSupport.deposit(server, token, 500);
        }
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> activity.adapter.getItemCount() == 30);
        // Scrolling far past the end of the list makes the screen fetch the next page.
        activity.binding.rvNotification.scrollBy(0, 100_000);
        // Waits until the view model has stopped loading and reports no further page, so the count
        // asserted next is final.
        AppTestSupport.idleUntil(() -> !activity.getViewModel().isLoading && !activity.getViewModel().hasNextPage);
        assertEquals(35, activity.adapter.getItemCount());
    }
}
