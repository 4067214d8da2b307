/*
 * Tests the 4-digit OTP step of sign-up, with a new backend for each test. requestOtp brings the
 * flow to OTP entry, and entering the code submits it without a button. A new number goes on to
 * the details form, a wrong code shows the server's error and stays, and an already registered
 * number goes to MPIN login.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp;

import static com.jalsaren.live.MarketsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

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

/** The 4-digit OTP verifies itself; a new number goes on to the details form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterOtpFragmentTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSentOtpLeadsANewNumberToTheDetailsForm() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View otp = LoginTestSupport.requestOtp(activity, "9876543210");
        assertEquals(1, Collections.frequency(texts(otp), activity.getString(R.string.label_enter_the_otp_sent_to_your_mobile_number))); // said once, by the header
        // The OTP field here has the id mainView; the code is read back from the backend for the
        // number.
        LoginTestSupport.type(otp, R.id.mainView, server.lastOtp("9876543210"));

        Fragment details = LoginTestSupport.awaitDestination(activity, R.id.fragmentFormEntry);
        assertEquals("9876543210", details.requireArguments().getString("nationalNumber"));
        // The token from verification is stored in preferences and also passed to the details
        // form; the next checks require both to be the same and non-empty.
        String token = LoginTestSupport.prefs().getString("authToken");
        assertEquals(token, details.requireArguments().getString("authToken"));
        assertFalse(token.isEmpty());
        // A new number has no profile yet, so the profile flag stays false.
        assertFalse(LoginTestSupport.prefs().getBoolean("IS_PROFILE_CREATED"));
    }

    @Test
    public void aWrongOtpShowsTheServersErrorAndStays() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View otp = LoginTestSupport.requestOtp(activity, "9876543210");
        // Picks a code that is sure to be wrong: if the server sent 1111 the test types 2222,
        // otherwise it types 1111.
        String wrong = server.lastOtp("9876543210").equals("1111") ? "2222" : "1111";
        LoginTestSupport.type(otp, R.id.mainView, wrong);

        LoginTestSupport.awaitDialog("Invalid OTP");
        assertEquals(R.id.fragmentOtpEntry, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aRegisteredNumberGoesToTheMpinLogin() throws Exception {
        // Signing up first makes the number known, so a correct OTP skips the details form.
        LoginTestSupport.signUp(server, "9876543210", "4826");
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View otp = LoginTestSupport.requestOtp(activity, "9876543210");
        LoginTestSupport.type(otp, R.id.mainView, server.lastOtp("9876543210"));

        Fragment login = LoginTestSupport.awaitDestination(activity, R.id.fragmentMpinLoginEntry);
        assertEquals(LoginTestSupport.prefs().getString("authToken"), login.requireArguments().getString("authToken"));
        // For a known number, the token stored in preferences is passed to MPIN login and the
        // profile flag is true.
        assertTrue(LoginTestSupport.prefs().getBoolean("IS_PROFILE_CREATED"));
    }
}
