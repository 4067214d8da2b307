/*
 * Checks the home tab of NavigationMainActivity against a class-wide BackendServer. Before each
 * test the server clock is set to 12:00 and a new user logs in under its own phone with 500 as the
 * last logIn argument. The activity then waits until the Afternoon Gold row of the main market
 * list appears. The first test reads market states, the wallet and the news ticker, then follows
 * the play buttons and the Starline and Jackpot cards; the second opens a market's info dialog.
 */
package com.jalsaren.live.ui.landing_screen;

import static com.jalsaren.live.MarketsTestSupport.rowWithText;
import static com.jalsaren.live.MarketsTestSupport.texts;
import static com.jalsaren.live.MarketsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.MarketsTestSupport;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.game.activity.jackpot.JackpotDashBoardActivity;
import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity;
import com.jalsaren.live.ui.game.activity.starline.StarlineDashboardActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home tab lists the main markets with their state, the news and the wallet, and leads to the games; a row's timings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeDashboardTest {
    private static BackendServer server;
    /**
     * Counts the users made so far across the class, so each test logs in with a different phone
     * number.
     */
    private static int users;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private NavigationMainActivity activity;
    private ViewGroup list;

    @Before
    public void openHome() {
        MarketsTestSupport.setTime(server, 12, 0);
        // 10 + users++ gives 9876500010 to the first test and 9876500011 to the next; users is
        // static, so it survives the new instance JUnit makes for each test.
        MarketsTestSupport.logIn(server, "98765000" + (10 + users++), 500);
        activity = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        list = activity.findViewById(R.id.rvMainGameList);
        waitFor(() -> rowWithText(list, "Afternoon Gold") != null);
    }

    @Test
    public void homeShowsMarketsAndWalletAndOpensRunningMarketsAndDashboards() {
        View running = rowWithText(list, "Afternoon Gold");
        // At 12:00, Afternoon Gold, with times 01:30 PM and 03:30 PM, is running for open, while
        // Morning Star is closed for today.
        assertTrue(texts(running).containsAll(java.util.List.of(activity.getString(R.string.running_for_open), "01:30 PM", "03:30 PM")));
        View closed = rowWithText(list, "Morning Star");
        assertTrue(texts(closed).contains(activity.getString(R.string.market_is_closed_for_today)));
        // The wallet text appears only after setup, hence the wait for the 500 logged in with.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("\u20b9 500"));
        // The news ticker is set from the contact data, together with the share link stored from it.
        waitFor(() -> !activity.getSharedPreferences("app_preferences", 0).getString("share_url", "").isEmpty());
        assertEquals("Results are declared 10 minutes after each market's bids close.",
                ((TextView) activity.findViewById(R.id.tvScrollNotification)).getText().toString());

        // A closed market's play button only shows a dialog carrying the closed message.
        closed.findViewById(R.id.tabInnerPlayGame).performClick();
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(texts(error.getWindow().getDecorView()).contains(activity.getString(R.string.market_is_closed_for_today)));
        error.dismiss();

        running.findViewById(R.id.tabInnerPlayGame).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameListFromDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Afternoon Gold", ((MarketData) next.getParcelableExtra("Market")).getName());

        activity.findViewById(R.id.cvKuberStarline).performClick();
        assertEquals(StarlineDashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.cvKuberJackpot).performClick();
        assertEquals(JackpotDashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoShowsTheMarketTimings() {
        rowWithText(list, "Evening Royal").findViewById(R.id.ivInfo).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // The dialog holds the market name and four times; 04:10 PM and 06:10 PM are each ten
        // minutes after 04:00 PM and 06:00 PM.
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(
                java.util.List.of("Evening Royal", "04:00 PM", "06:00 PM", "04:10 PM", "06:10 PM")));
    }
}
