/*
 * Opens a main market's game list the way the dashboard does, with the market passed as the Market
 * extra, and checks which games it shows at a given server hour. The open helper sets the clock,
 * logs in, fetches Afternoon Gold for that token and waits for the list to fill. A tapped game
 * then starts GameContainerActivity with the game's name and gameType "game" as extras.
 */
package com.jalsaren.live.ui.game.activity.main;

import static com.jalsaren.live.MarketsTestSupport.rowWithText;
import static com.jalsaren.live.MarketsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.MarketsTestSupport;
import com.jalsaren.live.ui.game.activity.GameContainerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A main market's game types; a tapped game opens its bid screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GameListFromDashboardTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each caller passes a different phone; the hour decides which session is running. Waiting for
     * the Single Digit row means rows are present before a caller looks them up.
     */
    private GameListFromDashboardActivity open(String phone, int hour) {
        MarketsTestSupport.setTime(server, hour, 0);
        String token = MarketsTestSupport.logIn(server, phone, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameListFromDashboardActivity.class)
                .putExtra("Market", MarketsTestSupport.market(server, token, "game", "Afternoon Gold"));
        GameListFromDashboardActivity activity = Robolectric.buildActivity(GameListFromDashboardActivity.class, intent).setup().get();
        ViewGroup list = activity.findViewById(R.id.gameList);
        waitFor(() -> rowWithText(list, "Single Digit") != null);
        return activity;
    }

    @Test
    public void tappingAGameOpensItsBidScreen() {
        // At 12:00 the market still runs for open, so Jodi Digit is listed.
        GameListFromDashboardActivity activity = open("9876500101", 12);
        ViewGroup list = activity.findViewById(R.id.gameList);
        assertNotNull(rowWithText(list, "Jodi Digit"));
        rowWithText(list, "Odd Even").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Odd Even", next.getStringExtra("gameName"));
        assertEquals("game", next.getStringExtra("gameType"));
    }

    @Test
    public void runningForCloseLeavesOutTheGamesThatNeedTheOpenSession() {
        // At 14:00 the open-session games such as the jodi and sangam ones must be missing, while
        // Single Pana remains. Each game name is passed as the assert message, so a failure names
        // the row that showed up.
        GameListFromDashboardActivity activity = open("9876500102", 14);
        ViewGroup list = activity.findViewById(R.id.gameList);
        assertNotNull(rowWithText(list, "Single Pana"));
        for (String game : new String[]{"Jodi Digit", "Group Jodi", "Red Brackets", "Digit Based Jodi",
                "Half Sangam A ", "Half Sangam B ", "Full Sangam", "Jodi Digit Bulk"}) {
            assertNull(game, rowWithText(list, game));
        }
    }
}
