/*
 * Tests the sign-up details form, with a new backend started before each test and stopped after
 * it. reachDetails takes the flow to the form for a number, and then a first name, last name and
 * PIN code are typed. If the code resolves, the city and state appear and Continue moves to the
 * set-MPIN page. If it does not, a dialog appears and Continue stays disabled.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.LoginTestSupport;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Names and a PIN code that resolves to a place create the account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDetailsFragmentTest {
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
    public void detailsWithAKnownPinCodeRegisterTheUser() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View details = LoginTestSupport.reachDetails(activity, server, "9876543210");
        LoginTestSupport.type(details, R.id.etFirstName, "Asha");
        LoginTestSupport.type(details, R.id.etLastName, "Rao");
        LoginTestSupport.type(details, R.id.etPincode, "560001");

        // The place lookup finishes later, so the test idles until the location row becomes
        // visible and only then reads the city and state.
        AppTestSupport.idleUntil(() -> details.findViewById(R.id.layoutLocation).getVisibility() == View.VISIBLE);
        assertEquals("Bengaluru", ((TextView) details.findViewById(R.id.tvCity)).getText().toString());
        assertEquals("Karnataka", ((TextView) details.findViewById(R.id.tvState)).getText().toString());
        LoginTestSupport.click(details, R.id.tabContinueSignup);

        // Continue moves on to the set-MPIN page once the details are accepted.
        LoginTestSupport.awaitDestination(activity, R.id.fragmentSetMpinEntry);
        // The number is now registered: asking for a forgot-MPIN OTP is accepted.
        assertTrue(LoginTestSupport.post(server, "/mpin/forgot/send-otp", "{\"phone\":\"9876543210\"}", null)
                .get("status").getAsBoolean());
    }

    @Test
    public void anUnknownPinCodeKeepsContinueDisabled() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View details = LoginTestSupport.reachDetails(activity, server, "9876543210");
        LoginTestSupport.type(details, R.id.etFirstName, "Asha");
        LoginTestSupport.type(details, R.id.etLastName, "Rao");
        // A PIN code the backend cannot resolve to a place.
        LoginTestSupport.type(details, R.id.etPincode, "999999");

        LoginTestSupport.awaitDialog("Invalid Pincode");
        // Both names are filled, but without a resolved place Continue stays disabled.
        assertFalse(details.findViewById(R.id.tabContinueSignup).isEnabled());
    }
}
