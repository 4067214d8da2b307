/*
 * A logged-in wallet makes one deposit and then one bid through the server, and the Passbook tab
 * is opened. The test waits until exactly two rows are shown and checks that the bid, the newer
 * entry, comes first and the deposit second, each with its sign and amount. The class's tall
 * screen qualifier keeps both rows laid out as children of the list.
 */
package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.passbook;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;

/** The Passbook tab lists the wallet's entries, newest first, signed by the balance change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PassbookTabFragmentTest {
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
    public void listsCreditsAndDebitsWithTheirSigns() throws Exception {
        String token = WalletTestSupport.logIn(server, "9876500202");
        WalletTestSupport.deposit(server, token, 700);
        // Placed after the deposit so it is the newer entry; the 700 deposited covers the 20 bid.
        WalletTestSupport.placeBid(server, token, "open", "5", 20);
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.passbookTabFragment);
        // Waiting for exactly two children fails if the list shows any entry beyond these two.
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() == 2);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // text flattens a row's text views one per line, so a sign shown in its own view appears
        // as a line of its own.
        String bid = WalletTestSupport.text(list.getChildAt(0)), deposit = WalletTestSupport.text(list.getChildAt(1));
        assertTrue(bid, bid.contains("Single Digit 5 in Day And Night") && bid.contains("\n-\n") && bid.contains("20"));
        // "\n+\n" rather than "+" so that a plus sign inside other text cannot match.
        assertTrue(deposit, deposit.contains("Fund added, order") && deposit.contains("\n+\n") && deposit.contains("700"));
    }
}
