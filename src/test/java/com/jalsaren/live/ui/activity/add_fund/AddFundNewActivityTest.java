/*
 * Runs the add-fund screen against the shared backend. Before each test the user has a session and
 * a bank account, and the package manager has a chooser and a UPI app. One test pays a UPI order
 * and sees it credited. Another checks the minimum amount, then leaves orders unpaid: first they
 * show as pending, and after the clock passes the gateway window they show as failed. The last
 * test checks editing in the amount field. Each test signs up its own phone number so that
 * balances on the one server never mix.
 */
package com.jalsaren.live.ui.activity.add_fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import backend.BackendServer;

import com.cworld.live.R;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * An amount is paid through the gateway's UPI link and the wallet shows the credit; an unpaid
 * order is pending, and fails once left unpaid past the gateway's 15 minutes; the amount limits.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFundNewActivityTest {
    /**
     * One server serves every test in the class, and any clock change made by a test stays on it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Order matters: the session must be stored before the activity is built. The chooser must be
     * installed before the submit button sends a payment link.
     */
    private static AddFundNewActivity open(String phone) throws Exception {
        String token = WalletTestSupport.logIn(server, phone);
        WalletTestSupport.addBank(server, token, "HDFC Bank", "123456789012");
        WalletTestSupport.installChooser();
        AddFundNewActivity activity = Robolectric.buildActivity(AddFundNewActivity.class).setup().get();
        // minAmount reaching 100 shows that the screen has its limits, so a submit made after this
        // is checked against them.
        AppTestSupport.idleUntil(() -> activity.minAmount == 100);
        return activity;
    }

    @Test
    public void paidOrderIsCredited() throws Exception {
        AddFundNewActivity activity = open("9876500501");
        activity.binding.amountInput.setText("500");
        activity.binding.submitButton.performClick();
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent it polled. getNextStartedActivity hands each
        // started intent out only once.
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        String link = ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
        // Amounts appear in the link with two decimals, so 500 typed becomes am=500.00.
        assertTrue(link, link.startsWith("upi://pay?") && link.contains("am=500.00"));
        // The order id is taken as everything after "tr=", so this relies on tr being the link's
        // last parameter.
        server.markPaid(link.substring(link.indexOf("tr=") + 3));
        shadowOf(activity).receiveResult(started[0], Activity.RESULT_OK, null);
        WalletTestSupport.awaitDialog("Payment successful");
        // 550 is the 500 paid on top of the 50 the account holds without any payment, the same 50
        // the unpaid test ends with.
        assertEquals(550.0, server.balanceOf("9876500501"), 0.001);
    }

    @Test
    public void unpaidOrderFailsAndLimitsAreChecked() throws Exception {
        AddFundNewActivity activity = open("9876500502");
        activity.binding.amountInput.setText("50");
        activity.binding.submitButton.performClick();
        // 50 is under the 100 minimum. The screen refuses it with a dialog and starts no payment.
        assertTrue(WalletTestSupport.dialogText(), WalletTestSupport.dialogText().contains("Minimum amount is ₹100"));
        activity.binding.amountInput.setText("200");
        activity.binding.submitButton.performClick();
        Intent[] started = new Intent[1];
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Back from the UPI app before the gateway settles: pending, and the button can send again.
        shadowOf(activity).receiveResult(started[0], Activity.RESULT_CANCELED, null);
        WalletTestSupport.awaitDialog("Payment Pending");
        // Only after this dialog is dismissed does the test expect the button to be enabled again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Moving the server clock 16 minutes ahead takes the second order past the 15-minute
        // window, so it now counts as failed rather than pending.
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofMinutes(16)));
        shadowOf(activity).receiveResult(started[0], Activity.RESULT_CANCELED, null);
        WalletTestSupport.awaitDialog("Payment failed. Please try again");
        // Neither 200 order was credited, so the balance stays at 50.
        assertEquals(50.0, server.balanceOf("9876500502"), 0.001);
    }

    @Test
    public void typingOverASelectedDigitReplacesIt() throws Exception {
        AddFundNewActivity activity = open("9876500503");
        // The field shows the amount with a ₹ prefix, so 40000 reads as ₹40000 and index 1 is the
        // digit 4.
        activity.binding.amountInput.setText("40000");
        activity.binding.amountInput.setSelection(1, 2);
        // Committing "1" over the selected 4 turns ₹40000 into ₹10000.
        activity.binding.amountInput.onCreateInputConnection(new EditorInfo()).commitText("1", 1);
        assertEquals("₹10000", activity.binding.amountInput.getText().toString());
    }
}
