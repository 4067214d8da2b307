/*
 * Adds two bank accounts through the API, the second with the server clock eight days ahead. The
 * test then opens the bank list. It checks that the first account is marked Default with a
 * disabled button, sets the second as default from its row, and confirms the change through the
 * API. The screen is made tall so that the list lays out both rows at once.
 */
package com.jalsaren.live.ui.activity.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import java.time.Clock;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bank list marks the default account and sets another one as default (a tall screen shows both). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GetBankListActivityTest {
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
    public void setsAnotherAccountAsDefault() throws Exception {
        String token = WalletTestSupport.logIn(server, "9876500205");
        WalletTestSupport.addBank(server, token, "HDFC Bank", "111122223333");
        // The offset stays on the shared server after this call, so anything that runs later in
        // the class sees the clock eight days ahead.
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(8)));
        WalletTestSupport.addBank(server, token, "Canara Bank", "444455556666");
        GetBankListActivity activity = Robolectric.buildActivity(GetBankListActivity.class).setup().get();
        // getChildCount counts only the rows that are laid out, so reaching 2 depends on the
        // tall-screen qualifier.
        AppTestSupport.idleUntil(() -> activity.binding.rvBankList.getChildCount() == 2);
        Button first = buttonOf(activity, 0), second = buttonOf(activity, 1);
        assertTrue(WalletTestSupport.text(activity.binding.rvBankList.getChildAt(0)).contains("HDFC Bank"));
        assertEquals("Default", first.getText().toString());
        // The default account's button is disabled, so it cannot be set again.
        assertFalse(first.isEnabled());
        assertEquals("Set as default", second.getText().toString());
        second.performClick();
        WalletTestSupport.awaitDialog("Default bank updated");
        JsonArray banks = WalletTestSupport.call(server, "GET", "user/get-bank-list", token, null)
                .getAsJsonObject("data").getAsJsonArray("bankAccounts");
        // Index 1 is read as the Canara account, which assumes the API lists accounts in the order
        // they were added.
        assertTrue(banks.get(1).getAsJsonObject().get("isDefault").getAsBoolean());
    }

    /**
     * The row index is a layout position, so it matches the list order only while both rows are on
     * screen.
     */
    private static Button buttonOf(GetBankListActivity activity, int row) {
        return activity.binding.rvBankList.getChildAt(row).findViewById(com.cworld.live.R.id.btnSetDefault);
    }
}
