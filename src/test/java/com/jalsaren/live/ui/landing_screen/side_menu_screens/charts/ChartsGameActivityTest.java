package com.jalsaren.live.ui.landing_screen.side_menu_screens.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J43: a market's Jodi chart opened from the charts list, and the all-Starline Pana chart. */
@RunWith(RobolectricTestRunner.class)
public class ChartsGameActivityTest {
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
    public void opensAMarketsJodiChart() throws Exception {
        WalletTestSupport.logIn(server, "9876500801");
        ChartsGameActivity charts = Robolectric.buildActivity(ChartsGameActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> charts.binding.gameList.getChildCount() > 0
                && WalletTestSupport.text(charts.binding.gameList.getChildAt(0)).contains("Morning Star"));
        charts.binding.gameList.getChildAt(0).findViewById(R.id.btnJodi).performClick();
        Intent intent = AppTestSupport.awaitNextStarted(charts);
        assertEquals("Morning Star", intent.getStringExtra("marketName"));
        assertEquals("jodi", intent.getStringExtra("chartType"));
        assertFalse(intent.getBooleanExtra("isAll", true));
        ChartScreenActivity chart = Robolectric.buildActivity(ChartScreenActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> chart.binding.recyclerView.getChildCount() > 0);
        assertTrue(WalletTestSupport.text(chart.binding.recyclerView), WalletTestSupport.text(chart.binding.recyclerView).matches("(?s).*\\d\\d.*"));
    }

    @Test
    public void opensTheAllStarlinePanaChart() throws Exception {
        WalletTestSupport.logIn(server, "9876500802");
        ChartsGameActivity charts = Robolectric.buildActivity(ChartsGameActivity.class).setup().get();
        charts.binding.starlineChart.performClick();
        Intent intent = AppTestSupport.awaitNextStarted(charts);
        assertEquals("starline", intent.getStringExtra("gameType"));
        assertEquals("pana", intent.getStringExtra("chartType"));
        assertTrue(intent.getBooleanExtra("isAll", false));
        ChartScreenActivity chart = Robolectric.buildActivity(ChartScreenActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> chart.binding.recyclerView.getChildCount() > 0);
    }
}
