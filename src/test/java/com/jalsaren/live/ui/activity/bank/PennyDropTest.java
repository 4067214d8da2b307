/*
 * Switches the shared backend into reverse-penny-drop mode, then opens the bank screen. The test
 * accepts the "Pay ₹1, Get ₹50" offer and expects a chooser whose UPI link asks for 1.00. It
 * completes the drop on the server with the link's order reference and returns an OK result to the
 * activity. It then expects the account to be verified.
 */
package com.jalsaren.live.ui.activity.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** In reverse-penny-drop mode the bank screen verifies the account by a Rs 1 UPI payment. */
@RunWith(RobolectricTestRunner.class)
public class PennyDropTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
        // The mode is set before any test builds the screen, so the bank screen offers the payment
        // path instead of the manual form.
        server.setAddBankMode("reverse_penny_drop");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void paidRupeeVerifiesTheAccount() throws Exception {
        WalletTestSupport.logIn(server, "9876500901");
        WalletTestSupport.installChooser();
        BankDetailActivity activity = Robolectric.buildActivity(BankDetailActivity.class).setup().get();
        WalletTestSupport.awaitDialog("Pay ₹1, Get ₹50");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        Intent[] started = new Intent[1];
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        String link = ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
        assertTrue(link, link.startsWith("upi://pay?") && link.contains("am=1.00"));
        // true reports the rupee as paid. The reference is everything after "tr=" in the link.
        server.completePennyDrop(link.substring(link.indexOf("tr=") + 3), true);
        shadowOf(activity).receiveResult(started[0], Activity.RESULT_OK, null);
        // This advances the main looper by five seconds, so work that the activity posts with a
        // delay after the result gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        WalletTestSupport.awaitDialog("Bank account verified");
    }
}
