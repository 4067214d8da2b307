/*
 * Walks the Jackpot flow against a BackendServer started once for the class, with the server clock
 * at 12:00 and a user logged in. The dashboard lists slots and rates, a closed slot only shows a
 * dialog, and a running slot starts the jackpot game list. That list is built from the intent the
 * dashboard sent. Tapping a game in it starts GameContainerActivity with gameType "jackpot" and
 * the game name as extras.
 */
package com.jalsaren.live.ui.game.activity.jackpot;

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

/** The Jackpot slots and rates; a running slot opens its game list, a game its bid screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class JackpotDashboardTest {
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
        // At 12:00 the 11:30 AM slot has already closed, and the 12:30 PM slot is the one running.
        MarketsTestSupport.setTime(server, 12, 0);
        MarketsTestSupport.logIn(server, "9876500301", 0);
        JackpotDashBoardActivity activity = Robolectric.buildActivity(JackpotDashBoardActivity.class).setup().get();
        ViewGroup slots = activity.findViewById(R.id.marketRecycler);
        ViewGroup rates = activity.findViewById(R.id.rateRecycler);
        // Rows appear only after setup, so the test waits until both rows it reads are present.
        waitFor(() -> rowWithText(slots, "Jackpot 12:30 PM") != null && rowWithText(rates, "Jackpot") != null);
        assertTrue(texts(rowWithText(rates, "Jackpot")).contains("1 - 95.0"));
        View closed = rowWithText(slots, "Jackpot 11:30 AM");
        assertTrue(texts(closed).contains(activity.getString(R.string.market_is_closed_for_today)));
        View running = rowWithText(slots, "Jackpot 12:30 PM");
        assertTrue(texts(running).contains(activity.getString(R.string.running_now)));

        closed.findViewById(R.id.tabPlayGame).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        assertNotNull(message);
        message.dismiss();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so null
        // here means the closed slot started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        running.findViewById(R.id.tabPlayGame).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameListFromJackpotActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch the next screen itself, so a GameListFromJackpotActivity is
        // built from the captured intent.
        GameListFromJackpotActivity games = Robolectric.buildActivity(GameListFromJackpotActivity.class, next).setup().get();
        ViewGroup list = games.findViewById(R.id.gameList);
        waitFor(() -> rowWithText(list, "Triple Pana") != null);
        rowWithText(list, "Triple Pana").performClick();
        Intent bid = shadowOf(games).getNextStartedActivity();
        assertEquals(GameContainerActivity.class.getName(), bid.getComponent().getClassName());
        assertEquals("jackpot", bid.getStringExtra("gameType"));
        assertEquals("Triple Pana", bid.getStringExtra("gameName"));
    }
}
