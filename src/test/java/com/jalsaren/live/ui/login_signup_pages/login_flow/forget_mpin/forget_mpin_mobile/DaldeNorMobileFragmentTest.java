/*
 * Tests the forgot-MPIN path of login. Before each test a new backend starts, a user signs up, and
 * the token, number and MPIN are stored so the login screen opens on MPIN entry. The first test
 * goes from MPIN login to number entry, then OTP, then reset, and checks the new MPIN both locally
 * and on the server. The second shows that an unregistered number gets a dialog and stays on the
 * number page.
 */
package com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_mobile;

import static com.jalsaren.live.MarketsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.LoginTestSupport;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgot MPIN, from the MPIN login through the number and its OTP to a new MPIN. */
@RunWith(RobolectricTestRunner.class)
public class DaldeNorMobileFragmentTest {
    private BackendServer server;
    /**
     * The sign-up token, kept so that the final check can ask the server whether the new MPIN
     * works for this user.
     */
    private String token;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
        token = LoginTestSupport.signUp(server, "9876543210", "4826");
        LoginTestSupport.storeSession(token, "9876543210", "4826");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOtpLetsTheUserSetANewMpin() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View login = LoginTestSupport.awaitDestination(activity, R.id.fragmentMpinLoginEntry).requireView();
        LoginTestSupport.click(login, R.id.tvForgotMpin);

        View mobile = LoginTestSupport.awaitDestination(activity, R.id.daldeNorMobileFragment).requireView();
        LoginTestSupport.type(mobile, R.id.etMobileNumber, "9876543210");
        LoginTestSupport.click(mobile, R.id.btnSendOtp);

        View otp = LoginTestSupport.awaitDestination(activity, R.id.forgetVerifyOtpFragment).requireView();
        assertEquals(1, Collections.frequency(texts(otp), activity.getString(R.string.label_enter_the_otp_sent_to_your_mobile_number))); // said once, by the header
        // The OTP is read back from the backend, which keeps the last one sent to each number.
        LoginTestSupport.type(otp, R.id.pinView, server.lastOtp("9876543210"));
        LoginTestSupport.click(otp, R.id.verifyButton);

        View reset = LoginTestSupport.awaitDestination(activity, R.id.daldeNorResetFragment).requireView();
        assertEquals(activity.getString(R.string.label_reset_mpin), texts(reset).get(0)); // the page header comes first
        LoginTestSupport.type(reset, R.id.pinViewNewMpin, "5937");
        LoginTestSupport.type(reset, R.id.pinViewConfirmMpin, "5937");
        LoginTestSupport.click(reset, R.id.btnResetMpin);

        // After the reset the flow returns to MPIN login; waiting for that page marks the reset as
        // finished.
        LoginTestSupport.awaitDestination(activity, R.id.fragmentMpinLoginEntry);
        assertEquals("5937", LoginTestSupport.prefs().getString("SAVED_MPIN"));
        // The new MPIN must also work on the server, not only be saved in preferences.
        assertTrue(LoginTestSupport.mpinWorks(server, token, "5937"));
    }

    @Test
    public void anUnregisteredNumberGetsNoOtp() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        LoginTestSupport.click(LoginTestSupport.awaitDestination(activity, R.id.fragmentMpinLoginEntry).requireView(), R.id.tvForgotMpin);
        View mobile = LoginTestSupport.awaitDestination(activity, R.id.daldeNorMobileFragment).requireView();
        // This number differs from the one signed up, so the backend has no account for it.
        LoginTestSupport.type(mobile, R.id.etMobileNumber, "9123456780");
        LoginTestSupport.click(mobile, R.id.btnSendOtp);

        LoginTestSupport.awaitDialog("No account is registered with this number");
        // Still being on the number page shows that no OTP page was opened.
        assertEquals(R.id.daldeNorMobileFragment, activity.navController.getCurrentDestination().getId());
    }
}
