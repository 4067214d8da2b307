package com.jalsaren.live.ui.landing_screen.side_menu_screens.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import java.util.function.Function;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A market's Jodi and Pana charts opened from the charts list (a main and a Jackpot market), and the all-Starline Pana chart. */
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
        // A market open on Sundays, so its weeks have seven days.
        ChartScreenActivity chart = openChartWithTwoWeeks("9876500803", charts -> charts.binding.gameList, "Afternoon Gold", R.id.btnPana);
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
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aJackpotMarketsJodiChartShowsEachJodiOnOneLine() throws Exception {
        ChartScreenActivity chart = openChartWithTwoWeeks("9876500804", charts -> charts.binding.jackpotList, "Jackpot 09:30 AM", R.id.btnJodi);
        ViewGroup week = (ViewGroup) chart.binding.recyclerView.getChildAt(1);
        for (int i = 1; i < week.getChildCount(); i++) {
            TextView jodi = week.getChildAt(i).findViewById(R.id.label);
            assertEquals(jodi.getText().toString(), 1, jodi.getLineCount());
        }
    }

    /** Logs the number in, opens the market's chart by its button in that list of the charts screen, and waits for two rows. */
    private static ChartScreenActivity openChartWithTwoWeeks(String phone, Function<ChartsGameActivity, ViewGroup> list, String market,
            int button) throws Exception {
        WalletTestSupport.logIn(server, phone);
        ChartsGameActivity charts = Robolectric.buildActivity(ChartsGameActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> MarketsTestSupport.rowWithText(list.apply(charts), market) != null);
        MarketsTestSupport.rowWithText(list.apply(charts), market).findViewById(button).performClick();
        ChartScreenActivity chart = Robolectric.buildActivity(ChartScreenActivity.class, AppTestSupport.awaitNextStarted(charts)).setup().get();
        AppTestSupport.idleUntil(() -> chart.binding.recyclerView.getChildCount() > 1);
        return chart;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void opensTheAllStarlinePanaChart() throws Exception {
        WalletTestSupport.logIn(server, "9876500802");
        ChartsGameActivity charts = Robolectric.buildActivity(ChartsGameActivity.class).setup().get();
        charts.binding.starlineChart.performClick();
        Intent intent = AppTestSupport.awaitNextStarted(charts);
        assertEquals("starline", intent.getStringExtra("gameType"));
        assertEquals("pana", intent.getStringExtra("chartType"));
        assertTrue(intent.getBooleanExtra("isAll", false));
        ChartScreenActivity chart = Robolectric.buildActivity(ChartScreenActivity.class, intent).setup().get();
        AppTestSupport.idleUntil(() -> chart.binding.recyclerView.getChildCount() > 1);
        // Yesterday's row: each market's time stands over its own column, each pana on one line.
        ViewGroup header = (ViewGroup) chart.binding.tableView.getChildAt(0);
        ViewGroup day = (ViewGroup) chart.binding.recyclerView.getChildAt(1);
        assertEquals(14, header.getChildCount());
        assertEquals(header.getChildCount(), day.getChildCount());
        for (int i = 0; i < header.getChildCount(); i++) {
            int[] time = new int[2], cell = new int[2];
            header.getChildAt(i).getLocationInWindow(time);
            day.getChildAt(i).getLocationInWindow(cell);
            assertEquals("column " + i, time[0], cell[0]);
            assertEquals("column " + i, header.getChildAt(i).getWidth(), day.getChildAt(i).getWidth());
            TextView pana = day.getChildAt(i).findViewById(R.id.tvChartPana);
            assertEquals(pana.getText().toString(), 1, pana.getLineCount());
        }
        assertFalse(WalletTestSupport.text(chart.binding.recyclerView).contains("null"));
        // The header and the rows scroll sideways together, to the last column.
        View last = header.getChildAt(header.getChildCount() - 1);
        ((HorizontalScrollView) chart.binding.recyclerView.getParent().getParent()).scrollTo(header.getWidth(), 0);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertTrue(at[0] + " + " + last.getWidth(), at[0] > 0 && at[0] + last.getWidth() <= chart.getWindow().getDecorView().getWidth());
    }
}
