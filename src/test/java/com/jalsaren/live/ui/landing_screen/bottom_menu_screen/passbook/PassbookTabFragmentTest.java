package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.passbook;

import static org.junit.Assert.assertTrue;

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

/** J46: the Passbook tab lists the wallet's entries with their direction and balances. */
@RunWith(RobolectricTestRunner.class)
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
    public void listsTheDepositAsACredit() throws Exception {
        String token = WalletTestSupport.logIn(server, "9876500202");
        WalletTestSupport.deposit(server, token, 700);
        NavigationMainActivity main = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.passbookTabFragment);
        AppTestSupport.idleUntil(() -> main.findViewById(R.id.recyclerView) != null
                && WalletTestSupport.text(main.findViewById(R.id.recyclerView)).contains("Fund added, order"));
        String row = WalletTestSupport.text(main.findViewById(R.id.recyclerView));
        assertTrue(row, row.contains("+") && row.contains("700"));
    }
}
