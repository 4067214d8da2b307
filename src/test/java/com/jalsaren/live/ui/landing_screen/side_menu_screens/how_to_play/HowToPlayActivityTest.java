/*
 * Logs in against a backend shared by the class, opens the how-to-play screen, and waits until the
 * description text served by the backend appears in its text view.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.how_to_play;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.google.android.material.textview.MaterialTextView;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How to play shows the served description below the video player. */
@RunWith(RobolectricTestRunner.class)
public class HowToPlayActivityTest {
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
    public void showsTheServedDescription() throws Exception {
        WalletTestSupport.logIn(server, "9876500102");
        HowToPlayActivity activity = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        // The binding field is cast to MaterialTextView so that the wait condition can read its
        // text.
        MaterialTextView description = (MaterialTextView) activity.binding.descriptionView;
        AppTestSupport.idleUntil(() -> description.getText().toString().startsWith("Choose a market and a game"));
        // Seeing the description is not enough: the dialog text must also be empty, so loading
        // must not have raised a dialog.
        assertTrue(WalletTestSupport.dialogText().isEmpty());
    }
}
