/*
 * Runs the manual bank-account form against the shared backend. openWithIfsc signs a user up,
 * builds the screen and dismisses the welcome-bonus offer through its positive button. It then
 * enters an IFSC code and waits until submit is enabled. One test completes the form and sees the
 * account added with a 50 credit. The other submits an incomplete form and then mismatched account
 * numbers, and the balance stays at zero.
 */
package com.jalsaren.live.ui.activity.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import backend.BackendServer;

import com.cworld.live.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.WalletTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A bank account added by hand, its bank found from the IFSC code; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class BankDetailActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the screen, takes the manual path from the welcome-bonus offer and enters an IFSC code. */
    private static BankDetailActivity openWithIfsc(String phone) throws Exception {
        // The session must be in preferences before the activity is built, since the screen starts
        // talking to the backend as soon as it opens.
        WalletTestSupport.logIn(server, phone);
        BankDetailActivity activity = Robolectric.buildActivity(BankDetailActivity.class).setup().get();
        WalletTestSupport.awaitDialog("Get ₹50 Welcome Bonus");
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btnPositive).performClick();
        // The test waits for the offer to close, so the later dialogText calls read the form's own
        // dialogs and not the offer.
        AppTestSupport.idleUntil(() -> !offer.isShowing());
        activity.binding.ifscCode.setText("HDFC0001234");
        // Submit becomes enabled only once the IFSC code has been looked up.
        AppTestSupport.idleUntil(() -> activity.binding.btnSubmit.isEnabled());
        return activity;
    }

    @Test
    public void addsTheAccountFoundByIfsc() throws Exception {
        BankDetailActivity activity = openWithIfsc("9876500301");
        // The bank name was filled in from the IFSC code, not typed.
        assertEquals("HDFC Bank", activity.binding.tvBankName.getText().toString());
        activity.binding.accountHolderName.setText("Test User");
        activity.binding.accountNumber.setText("123456789012");
        activity.binding.confirmAccountNumber.setText("123456789012");
        activity.binding.btnSubmit.performClick();
        WalletTestSupport.awaitDialog("Bank account added");
        // The 50 credit is the welcome bonus the offer named.
        assertEquals(50.0, server.balanceOf("9876500301"), 0.001);
    }

    @Test
    public void incompleteOrMismatchedFormIsRefused() throws Exception {
        BankDetailActivity activity = openWithIfsc("9876500302");
        activity.binding.accountNumber.setText("123456789012");
        activity.binding.confirmAccountNumber.setText("123456789012");
        // The holder name is still empty here, so the form reports missing fields.
        activity.binding.btnSubmit.performClick();
        assertTrue(WalletTestSupport.dialogText().contains("Please fill all fields"));
        activity.binding.accountHolderName.setText("Test User");
        // The two numbers differ only in their last digit.
        activity.binding.confirmAccountNumber.setText("123456789013");
        activity.binding.btnSubmit.performClick();
        assertTrue(WalletTestSupport.dialogText().contains("Account numbers do not match"));
        // The bonus is credited only when an account is actually added, so a refused form leaves
        // the balance at 0.
        assertEquals(0.0, server.balanceOf("9876500302"), 0.001);
    }
}
