/*
 * Logs in against a backend shared by the class, opens the terms screen, and waits for one phrase
 * of the served text. It then checks that a second phrase arrived in the same text.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.term_and_condition;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terms screen shows the text the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsActivityTest {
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
    public void showsTheServedTerms() throws Exception {
        WalletTestSupport.logIn(server, "9876500101");
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        // Once the first phrase is present the whole text has been set, so the second check needs
        // no wait of its own.
        AppTestSupport.idleUntil(() -> activity.binding.tvTerms.getText().toString().contains("Bids are final once placed"));
        assertTrue(activity.binding.tvTerms.getText().toString().contains("Withdrawals go to your default bank account"));
    }
}
