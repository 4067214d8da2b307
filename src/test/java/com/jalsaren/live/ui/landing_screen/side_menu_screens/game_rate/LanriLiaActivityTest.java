/*
 * Logs a user in against a backend shared by the whole class, opens the game rates screen, and
 * checks its three lists: main market, Starline and Jackpot. Each list must show known game names
 * and payout texts. The server starts once before all tests and stops after them, so every test
 * here shares its state.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.game_rate;

import static com.jalsaren.live.MarketsTestSupport.rowWithText;
import static com.jalsaren.live.MarketsTestSupport.texts;
import static com.jalsaren.live.MarketsTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.MarketsTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game rates screen lists the main-market, Starline and Jackpot rates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone screen: the main list alone is taller than it
public class LanriLiaActivityTest {
    /**
     * Shared by every test in the class; it is set in startServer and stopped in stopServer.
     */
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
    public void showsTheRatesOfTheThreeMarketKinds() {
        MarketsTestSupport.logIn(server, "9876500501", 0);
        LanriLiaActivity activity = Robolectric.buildActivity(LanriLiaActivity.class).setup().get();
        RecyclerView main = activity.findViewById(R.id.rvGameRates);
        RecyclerView starline = activity.findViewById(R.id.rvStarlineRates);
        RecyclerView jackpot = activity.findViewById(R.id.rvJackpotRates);
        // Waits until all three lists have adapters and the window has no pending layout request;
        // views get their heights during layout, so the height check below could read zero if it
        // ran earlier.
        waitFor(() -> main.getAdapter() != null && starline.getAdapter() != null && jackpot.getAdapter() != null
                && !activity.getWindow().getDecorView().isLayoutRequested());
        // The @Config screen is 360 by 640 dp and the main list alone is taller, so this checks
        // that the two lists below it are still given a non-zero height.
        assertTrue("the Starline and Jackpot lists get room", starline.getHeight() > 0 && jackpot.getHeight() > 0);
        assertTrue(rowWithText(main, "Full Sangam Digits") != null && rowWithText(starline, "Triple Pana") != null);
        // A rate shows as "1 ka" followed by the payout as a decimal: 95.0 for Jodi Digit and
        // Jackpot, and 9.5 for Starline Single Digit.
        assertTrue(texts(rowWithText(main, "Jodi Digit")).contains("1 ka 95.0"));
        assertTrue(texts(rowWithText(starline, "Single Digit")).contains("1 ka 9.5"));
        assertTrue(texts(rowWithText(jackpot, "Jackpot")).contains("1 ka 95.0"));
    }
}
