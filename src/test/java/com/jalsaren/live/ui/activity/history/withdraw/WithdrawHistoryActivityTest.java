/*
 * Makes a withdrawal request through the backend and checks that the withdrawal history screen
 * lists it with its bank account, amount and pending state.
 */
package com.jalsaren.live.ui.activity.history.withdraw;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Withdrawal history lists a request with its bank and pending status. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryActivityTest {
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
    public void listsTheRequestWithItsBank() throws Exception {
        // Pins the backend clock to noon today in the device zone, so the request is made at a
        // fixed time of day whatever hour the suite runs.
        server.setClock(Clock.fixed(LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        String token = WalletTestSupport.logIn(server, "9876500204");
        WalletTestSupport.addBank(server, token, "HDFC Bank", "123456789012");
        WalletTestSupport.deposit(server, token, 1000);
        // The request goes straight to the backend rather than through the withdraw screen, and
        // the 1000 deposit covers the 600.
        WalletTestSupport.call(server, "POST", "user/withdraw-fund", token, "{\"amount\":600}");
        WithdrawHistoryActivity activity = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup().get();
        // The list fills asynchronously, so the test waits for the bank name before reading the
        // text of every row.
        AppTestSupport.idleUntil(() -> WalletTestSupport.text(activity.binding.list).contains("HDFC Bank"));
        String rows = WalletTestSupport.text(activity.binding.list);
        assertTrue(rows, rows.contains("600") && rows.contains("Pending") && rows.contains("123456789012"));
    }
}
