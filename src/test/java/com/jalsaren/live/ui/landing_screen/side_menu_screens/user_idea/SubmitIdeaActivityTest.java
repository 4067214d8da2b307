/*
 * Tests the idea form against a backend shared by the class, logging in with a different number in
 * each test. Typed text updates a counter out of 500. A non-blank idea is sent and answered with a
 * thank-you dialog. A blank idea is refused with a toast and no dialog.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

/** An idea is typed, counted and sent; a blank idea is refused. */
@RunWith(RobolectricTestRunner.class)
public class SubmitIdeaActivityTest {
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
    public void typedIdeaIsCountedAndSent() throws Exception {
        WalletTestSupport.logIn(server, "9876500103");
        SubmitIdeaActivity activity = Robolectric.buildActivity(SubmitIdeaActivity.class).setup().get();
        String idea = "Show the last ten results on the home screen";
        activity.binding.ideaInput.setText(idea);
        // The counter shows the typed length over 500; this idea has 44 characters, so it reads
        // "44/500".
        assertEquals(idea.length() + "/500", activity.binding.tvCounter.getText().toString());
        assertTrue(activity.binding.btnSubmit.isEnabled());
        activity.binding.btnSubmit.performClick();
        WalletTestSupport.awaitDialog("Thank you for your idea");
    }

    @Test
    public void blankIdeaIsRefused() throws Exception {
        WalletTestSupport.logIn(server, "9876500104");
        SubmitIdeaActivity activity = Robolectric.buildActivity(SubmitIdeaActivity.class).setup().get();
        activity.binding.ideaInput.setText("   ");
        // Whitespace alone still enables the button, so the refusal must come from the click
        // handler checking the text.
        assertTrue(activity.binding.btnSubmit.isEnabled());
        activity.binding.btnSubmit.performClick();
        assertEquals("Please enter your idea", ShadowToast.getTextOfLatestToast());
        // Together with the toast, the absence of a thank-you dialog shows that the blank idea got
        // no success reply.
        assertFalse(WalletTestSupport.dialogText().contains("Thank you"));
    }
}
