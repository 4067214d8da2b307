package com.jalsaren.live.ui.landing_screen.side_menu_screens.game_rate;

import static com.jalsaren.live.MarketsTestSupport.rowWithText;
import static com.jalsaren.live.MarketsTestSupport.texts;
import static com.jalsaren.live.MarketsTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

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

/** J42: the game rates screen lists the main-market, Starline and Jackpot rates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class LanriLiaActivityTest {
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
        ViewGroup main = activity.findViewById(R.id.rvGameRates);
        ViewGroup starline = activity.findViewById(R.id.rvStarlineRates);
        ViewGroup jackpot = activity.findViewById(R.id.rvJackpotRates);
        waitFor(() -> rowWithText(main, "Full Sangam Digits") != null && rowWithText(starline, "Triple Pana") != null
                && rowWithText(jackpot, "Jackpot") != null);
        assertTrue(texts(rowWithText(main, "Jodi Digit")).contains("1 ka 95.0"));
        assertTrue(texts(rowWithText(starline, "Single Digit")).contains("1 ka 9.5"));
        assertTrue(texts(rowWithText(jackpot, "Jackpot")).contains("1 ka 95.0"));
    }
}
