/*
 * Walks the Starline flow against a BackendServer started once for the class, with the server
 * clock at 12:00 and a user logged in. The dashboard lists slots and rates, a closed slot only
 * shows a dialog, and a running slot starts the starline game list. That list is built from the
 * intent the dashboard sent. Tapping a game in it starts GameContainerActivity with gameType
 * "starline" and the game name as extras.
 */
package com.jalsaren.live.ui.game.activity.starline;

import static com.jalsaren.live.MarketsTestSupport.rowWithText;
import static com.jalsaren.live.MarketsTestSupport.texts;
import static com.jalsaren.live.MarketsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Starline slots and rates; a running slot opens its game list, a game its bid screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StarlineDashboardTest {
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
    public void runningSlotOpensItsGamesAndAGameItsBidScreen() {
        // At 12:00 the 12:00 PM slot already counts as closed for today, while the 01:00 PM slot
        // is running.
        MarketsTestSupport.setTime(server, 12, 0);
        MarketsTestSupport.logIn(server, "9876500201", 0);
        StarlineDashboardActivity activity = Robolectric.buildActivity(StarlineDashboardActivity.class).setup().get();
        ViewGroup slots = activity.findViewById(R.id.marketList);
        ViewGroup rates = activity.findViewById(R.id.rateList);
        // The wait covers both lists, since each fills after setup; the Single Digit rate row must
        // then read 1 - 9.5.
        waitFor(() -> rowWithText(slots, "Starline 01:00 PM") != null && rowWithText(rates, "Single Digit") != null);
        assertTrue(texts(rowWithText(rates, "Single Digit")).contains("1 - 9.5"));
        View closed = rowWithText(slots, "Starline 12:00 PM");
        assertTrue(texts(closed).contains(activity.getString(R.string.market_is_closed_for_today)));
        View running = rowWithText(slots, "Starline 01:00 PM");
        assertTrue(texts(running).contains(activity.getString(R.string.running_now)));

        closed.findViewById(R.id.tabPlayGame).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        assertNotNull(message);
        message.dismiss();
        // getNextStartedActivity pops the queued intent, so null shows the closed slot only raised
        // the dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        running.findViewById(R.id.tabPlayGame).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameListFromStarlineActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not start the next screen itself, so the game list is built from the
        // intent the dashboard sent.
        GameListFromStarlineActivity games = Robolectric.buildActivity(GameListFromStarlineActivity.class, next).setup().get();
        ViewGroup list = games.findViewById(R.id.gameList);
        waitFor(() -> rowWithText(list, "Single Pana") != null);
        rowWithText(list, "Single Pana").performClick();
        Intent bid = shadowOf(games).getNextStartedActivity();
        assertEquals(GameContainerActivity.class.getName(), bid.getComponent().getClassName());
        // The same GameContainerActivity is started for starline, jackpot and main games in these
        // tests, and gameType is the extra that tells them apart.
        assertEquals("starline", bid.getStringExtra("gameType"));
        assertEquals("Single Pana", bid.getStringExtra("gameName"));
    }
}
