/*
 * Drives the withdraw screen against a shared backend. Before each test, the device and the
 * backend are moved into a time zone where the wall clock shows the hour that test needs. Each
 * user is set up through the backend first. The screen is then built and its terms dialog
 * dismissed before amounts are typed and submitted, and balances are read back from the server.
 */
package com.jalsaren.live.ui.activity.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A withdrawal to the default bank account, its amount rules and the withdraw hours. The
 * device and the backend are put in a time zone where it is now the wanted hour of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawFundActivityTest {
    private static BackendServer server;
    /**
     * Captured when JUnit creates the instance for each test, before localHour changes the
     * default, so restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void localHour(int hour) {
        // Shifts the hour difference into -12..11 to give a valid whole-hour offset: for hour 12
        // at 20:00 UTC, floorMod(12 - 20 + 12, 24) - 12 = -8, and UTC-8 shows 12:00.
        int offset = Math.floorMod(hour - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        ZoneOffset zone = ZoneOffset.ofHours(offset);
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        // The backend gets the same zone, so both sides agree on the local hour.
        server.setClock(Clock.system(zone));
    }

    /** A user with a bank account and Rs 1050 (a deposit and the welcome bonus), on the screen past its terms. */
    private static WithdrawFundActivity open(String phone) throws Exception {
        String token = WalletTestSupport.logIn(server, phone);
        WalletTestSupport.addBank(server, token, "HDFC Bank", "123456789012");
        WalletTestSupport.deposit(server, token, 1000);
        WithdrawFundActivity activity = Robolectric.buildActivity(WithdrawFundActivity.class).setup().get();
        // Waits until the terms dialog is up and the screen holds the bank account, the 500
        // minimum and a loaded balance, so later clicks act on loaded data.
        AppTestSupport.idleUntil(() -> WalletTestSupport.dialogText().contains("Withdraw between Rs 500")
                && activity.hasBankAccount && activity.minAmount == 500 && activity.getViewModel().balance != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        return activity;
    }

    @Test
    public void withdrawsToTheDefaultBank() throws Exception {
        localHour(12);
        WithdrawFundActivity activity = open("9876500401");
        assertTrue(activity.binding.txtBankName.getText().toString().contains("HDFC Bank"));
        activity.binding.amountInput.setText("600");
        activity.binding.submitButton.performClick();
        WalletTestSupport.awaitDialog("Withdraw request submitted");
        // The 600 withdrawal leaves 1050 - 600 = 450 on the server.
        assertEquals(450.0, server.balanceOf("9876500401"), 0.001);
    }

    @Test
    public void amountRulesAreChecked() throws Exception {
        localHour(12);
        WithdrawFundActivity activity = open("9876500402");
        // Each input is paired with text its dialog must contain; 2000 lies within the 25000
        // maximum but above the 1050 balance.
        String[][] cases = {{"0", "Please enter a valid amount"}, {"100", "Minimum amount is ₹500"},
                {"30000", "Maximum amount is ₹25000"}, {"2000", "You don't have enough balance. Available: ₹1050.0"}};
        for (String[] c : cases) {
            activity.binding.amountInput.setText(c[0]);
            activity.binding.submitButton.performClick();
            assertTrue(c[0] + ": " + WalletTestSupport.dialogText(), WalletTestSupport.dialogText().contains(c[1]));
        }
        // None of the rejected amounts took money out.
        assertEquals(1050.0, server.balanceOf("9876500402"), 0.001);
    }

    @Test
    public void closingTheTermsBeforeHoursLeavesTheScreen() throws Exception {
        // At 3 o'clock the withdraw hours have not begun.
        localHour(3);
        WalletTestSupport.logIn(server, "9876500403");
        WithdrawFundActivity activity = Robolectric.buildActivity(WithdrawFundActivity.class).setup().get();
        WalletTestSupport.awaitDialog("Withdraw between Rs 500");
        // Closing the terms instead of confirming them leads to the timing dialog, and its OK
        // finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        WalletTestSupport.awaitDialog("Withdraw request timing not started yet");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppTestSupport.idleUntil(activity::isFinishing);
    }
}
