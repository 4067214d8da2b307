package com.jalsaren.live.ui.landing_screen.side_menu_screens.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.cworld.live.R;
import com.google.gson.JsonElement;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.MarketsTestSupport;
import com.jalsaren.live.WalletTestSupport;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J43: a market's Jodi and Pana charts opened from the charts list, and the all-Starline Pana chart. */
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
        String token = WalletTestSupport.logIn(server, "9876500801");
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
        // The last day the market was open (it is off on Sundays): its jodi is the open digit, then the close digit.
        LocalDate day = LocalDate.now().minusDays(LocalDate.now().minusDays(1).getDayOfWeek() == DayOfWeek.SUNDAY ? 2 : 1);
        String jodi = "";
        for (JsonElement result : WalletTestSupport.call(server, "GET", "app/get-result-history?providerType=game&limit=20&resultDate="
                + day, token, null).getAsJsonObject("data").getAsJsonObject("docs").getAsJsonArray(day.toString())) {
            if (result.getAsJsonObject().get("providerName").getAsString().equals("Morning Star")) {
                jodi += result.getAsJsonObject().get("winDigit").getAsString();
            }
        }
        assertTrue(jodi, ("\n" + WalletTestSupport.text(chart.binding.recyclerView)).contains("\n" + jodi + "\n"));
        // Each day's cell gets its share of the row beside the dates, wide enough to show the jodi.
        String shown = jodi;
        ArrayList<View> cells = new ArrayList<>();
        chart.binding.recyclerView.findViewsWithText(cells, shown, View.FIND_VIEWS_WITH_TEXT);
        cells.removeIf(cell -> !shown.contentEquals(((TextView) cell).getText()));
        TextView cell = (TextView) cells.get(0);
        assertTrue(cell.getWidth() + " px", cell.getWidth() >= cell.getPaint().measureText(shown));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a small phone
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so cells wrap as they would there
    public void aPanaChartFitsTheWeekAndWrapsEachJoinedPanaOpenOverClose() throws Exception {
        WalletTestSupport.logIn(server, "9876500803");
        ChartsGameActivity charts = Robolectric.buildActivity(ChartsGameActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> MarketsTestSupport.rowWithText(charts.binding.gameList, "Afternoon Gold") != null);
        // A market open on Sundays, so its weeks have seven days.
        MarketsTestSupport.rowWithText(charts.binding.gameList, "Afternoon Gold").findViewById(R.id.btnPana).performClick();
        ChartScreenActivity chart = Robolectric.buildActivity(ChartScreenActivity.class, AppTestSupport.awaitNextStarted(charts)).setup().get();
        AppTestSupport.idleUntil(() -> chart.binding.recyclerView.getChildCount() > 1);
        // Last week's row, every day with its result: its Sunday cell ends within the screen, as the header's does.
        ViewGroup week = (ViewGroup) chart.binding.recyclerView.getChildAt(1);
        TextView headerSunday = (TextView) ((ViewGroup) chart.binding.headerTable.getChildAt(0)).getChildAt(7);
        assertEquals("Sun", headerSunday.getText().toString());
        int width = chart.getWindow().getDecorView().getWidth();
        for (View sunday : new View[] {week.getChildAt(7), headerSunday}) {
            int[] at = new int[2];
            sunday.getLocationInWindow(at);
            assertTrue(at[0] + sunday.getWidth() + " > " + width, at[0] + sunday.getWidth() <= width);
        }
        // The open pana over the close pana: three digits a line.
        TextView pana = week.getChildAt(7).findViewById(R.id.tvJodi);
        assertEquals(pana.getText().toString(), 2, pana.getLineCount());
        assertEquals(3, pana.getLayout().getLineEnd(0));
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
