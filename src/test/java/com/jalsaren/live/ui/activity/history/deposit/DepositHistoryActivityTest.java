/*
 * Makes one paid deposit of 400 and one unpaid order of 250 through the API, then opens deposit
 * history. The test checks that the list shows both amounts, one marked Success and one Pending.
 */
package com.jalsaren.live.ui.activity.history.deposit;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Deposit history lists each gateway order with its status. */
@RunWith(RobolectricTestRunner.class)
public class DepositHistoryActivityTest {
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
    public void listsPaidAndUnpaidOrders() throws Exception {
        String token = WalletTestSupport.logIn(server, "9876500203");
        WalletTestSupport.deposit(server, token, 400);
        // The order is created but never marked paid, so it stays pending.
        String unpaid = WalletTestSupport.call(server, "POST", "pg/add-fund", token, "{\"amount\":250}")
                .getAsJsonObject("data").get("orderId").getAsString();
        DepositHistoryActivity activity = Robolectric.buildActivity(DepositHistoryActivity.class).setup().get();
        // The list shows order ids, so the unpaid order's id appearing means the rows have loaded.
        AppTestSupport.idleUntil(() -> WalletTestSupport.text(activity.binding.list).contains(unpaid));
        String rows = WalletTestSupport.text(activity.binding.list);
        // The rows are passed as the assertion message, so a failure shows what the list held.
        assertTrue(rows, rows.contains("Success") && rows.contains("Pending") && rows.contains("400") && rows.contains("250"));
    }
}
