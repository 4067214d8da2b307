/*
 * Drives the main screen's History tab into the Starline result list, against a backend server
 * started once for the class. The test logs in, has the server declare an open result for the
 * first Starline market, opens the main activity and switches tabs, then taps the Starline results
 * card. Robolectric only records the start of the next activity, so the test builds that activity
 * itself from the captured intent.
 */
package com.jalsaren.live.ui.activity.history.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The History tab's Starline results card shows the day's declared Starline results. */
@RunWith(RobolectricTestRunner.class)
public class ResultHistoryActivityTest {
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
    public void showsTodaysStarlineResults() throws Exception {
        WalletTestSupport.logIn(server, "9876500601");
        // The result is declared before any activity is built, so it exists when the screens load
        // their data.
        server.declareResult(server.marketIds("starline").get(0), "open", "128");
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.historyTabFragment);
        // The card appears only after the tab's content has loaded, so the test waits for it
        // before clicking.
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.cvStarlineResultHistory) != null);
        main.findViewById(R.id.cvStarlineResultHistory).performClick();
        Intent intent = AppTestSupport.awaitNextStarted(main);
        assertEquals(ResultHistoryActivity.class.getName(), intent.getComponent().getClassName());
        ResultHistoryActivity activity = Robolectric.buildActivity(ResultHistoryActivity.class, intent).setup().get();
        View list = (View) activity.binding.o;
        AppTestSupport.idleUntil(() -> WalletTestSupport.text(list).contains("Starline 09:00 AM"));
        // The row text 128-1 pairs the declared pana with 1, the last digit of 1+2+8 = 11.
        assertTrue(WalletTestSupport.text(list), WalletTestSupport.text(list).contains("128-1"));
    }
}
