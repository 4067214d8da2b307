/*
 * The test opens the main screen with a fresh number and waits until the home screen's WhatsApp
 * button has a click listener. It then clicks the WhatsApp and call buttons in turn, checking each
 * started intent's action and data against the contact number from the shared server.
 */
package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.HelpDeskTestSupport;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's WhatsApp and call buttons reach support on the wallet contact numbers. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenContactTest {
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
    public void whatsAppAndCallButtonsOpenTheSupportNumbers() throws Exception {
        NavigationMainActivity activity = HelpDeskTestSupport.openMain(server, "9876500062");
        // The button can exist before the contact data arrives; waiting for its click listener as
        // well keeps the click from hitting a button with nothing attached.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.tvWhatsapp) != null
                && activity.findViewById(R.id.tvWhatsapp).hasOnClickListeners());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvWhatsapp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvContactNumber).getVisibility());

        activity.findViewById(R.id.tvWhatsapp).performClick();
        Intent whatsApp = AppTestSupport.awaitNextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // WhatsApp opens as a plain ACTION_VIEW web link, the number written without a plus and
        // followed by an empty text parameter.
        assertEquals("https://wa.me/911234567890?text=", whatsApp.getDataString());

        activity.findViewById(R.id.tvContactNumber).performClick();
        Intent call = AppTestSupport.awaitNextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, leaving the call
        // to the user; here the number keeps its plus.
        assertEquals("tel:+911234567890", call.getDataString());
    }
}
