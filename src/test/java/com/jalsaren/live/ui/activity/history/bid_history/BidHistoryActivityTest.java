/*
 * Places two bids through the API and reaches bid history through the History tab of the main
 * screen. The first bid is 20 on digit 5 in the open session, the second 30 on digit 7 in the
 * close session. The test builds the bid-history activity from the intent the main screen started.
 * It then checks that both bids are listed, that the close filter keeps only the close bid, and
 * that the Pending filter still shows it. It also checks that Pending shows as checked when the
 * sheet opens again.
 */
package com.jalsaren.live.ui.activity.history.bid_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;
import com.jalsaren.live.ui.components.CustomAppBar;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The History tab's bid card lists the user's bids, and the filter sheet narrows them by session and status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BidHistoryActivityTest {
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
    public void listsBidsAndFiltersBySessionAndStatus() throws Exception {
        String token = WalletTestSupport.logIn(server, "9876500701");
        // The 500 deposit covers the 50 the two bids debit.
        WalletTestSupport.deposit(server, token, 500);
        WalletTestSupport.placeBid(server, token, "open", "5", 20);
        WalletTestSupport.placeBid(server, token, "close", "7", 30);

        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.historyTabFragment);
        // The card exists only once the History tab's fragment has inflated its view.
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.cvBidHistory) != null);
        main.findViewById(R.id.cvBidHistory).performClick();
        // Robolectric records started activities but does not launch them, so the test builds
        // BidHistoryActivity itself from the recorded intent.
        Intent intent = AppTestSupport.awaitNextStarted(main);
        assertEquals(BidHistoryActivity.class.getName(), intent.getComponent().getClassName());
        BidHistoryActivity activity = Robolectric.buildActivity(BidHistoryActivity.class, intent).setup().get();
        View list = (View) activity.binding.o;
        // The session appears in parentheses on each bid row, so "(open)" and "(close)" tell the
        // two bids apart.
        AppTestSupport.idleUntil(() -> WalletTestSupport.text(list).contains("(open)") && WalletTestSupport.text(list).contains("(close)"));

        View sheet = openFilter(activity);
        sheet.findViewById(R.id.close_checkbox).performClick();
        sheet.findViewById(R.id.btn_submit_filter).performClick();
        // The test waits for both conditions together, since the list may still hold the open bid
        // right after submit.
        AppTestSupport.idleUntil(() -> WalletTestSupport.text(list).contains("(close)") && !WalletTestSupport.text(list).contains("(open)"));
        assertTrue(WalletTestSupport.text(list).contains("Day And Night"));

        // The Pending chip asks for the bids not yet settled, and shows checked when the sheet opens again.
        sheet = openFilter(activity);
        sheet.findViewById(R.id.pending_checkbox).performClick();
        sheet.findViewById(R.id.btn_submit_filter).performClick();
        // Waiting for either outcome lets a wrong filter result fail at the assertion below, which
        // prints the list, instead of timing out.
        AppTestSupport.idleUntil(() -> WalletTestSupport.text(list).contains("(close)")
                || activity.findViewById(R.id.emptyState).getVisibility() == View.VISIBLE);
        // Neither bid has been settled, so the close bid must still be listed under Pending.
        assertTrue(WalletTestSupport.text(list), WalletTestSupport.text(list).contains("(close)"));
        assertTrue(((Checkable) openFilter(activity).findViewById(R.id.pending_checkbox)).isChecked());
    }

    /** Opens the filter sheet from the app bar and gives its view once it is shown. */
    private static View openFilter(BidHistoryActivity activity) {
        ((CustomAppBar) activity.findViewById(R.id.appBar)).getShowFilterView().performClick();
        Fragment[] sheet = new Fragment[1];
        // The sheet's view is created after the fragment is added, so both must be present before
        // the view is returned.
        AppTestSupport.idleUntil(() -> (sheet[0] = activity.getSupportFragmentManager().findFragmentByTag("FilterBottomSheet")) != null
                && sheet[0].getView() != null);
        return sheet[0].getView();
    }
}
