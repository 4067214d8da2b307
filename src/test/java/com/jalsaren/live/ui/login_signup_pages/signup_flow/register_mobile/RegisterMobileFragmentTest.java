/*
 * Tests the mobile number step of sign-up, with a new backend for each test. A valid number asks
 * the backend for an OTP and opens OTP entry with the number and country code as arguments. Short
 * numbers, and numbers not starting with 6, 7, 8 or 9, are refused before any OTP is sent. A
 * number in use on another device moves on only after the user agrees. Going back from OTP entry
 * lets the user enter another number.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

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

/** The mobile number asks the backend for an OTP and opens the OTP entry. */
@RunWith(RobolectricTestRunner.class)
public class RegisterMobileFragmentTest {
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
    public void sendOtpOpensTheOtpEntryForTheNumber() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        LoginTestSupport.requestOtp(activity, "9876543210");

        Fragment otp = LoginTestSupport.awaitDestination(activity, R.id.fragmentOtpEntry);
        // The OTP page receives the national number and the country code as separate arguments;
        // here the code is +91.
        assertEquals("9876543210", otp.requireArguments().getString("nationalNumber"));
        assertEquals("+91", otp.requireArguments().getString("countryCode"));
        // An OTP recorded for the number shows that the request reached the backend.
        assertNotNull(server.lastOtp("9876543210"));
    }

    @Test
    public void shortOrNonMobileNumbersAreRefusedBeforeAnyOtp() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View view = LoginTestSupport.awaitDestination(activity, R.id.fragmentMobileEntry).requireView();

        // Five digits fail the length check.
        LoginTestSupport.type(view, R.id.etMobileNumber, "98765");
        LoginTestSupport.click(view, R.id.tabSendOTP);
        LoginTestSupport.awaitDialog(activity.getString(R.string.please_enter_a_valid_10_digit_mobile_number));

        // Ten digits that start with 5 pass the length check but fail the leading-digit check.
        LoginTestSupport.type(view, R.id.etMobileNumber, "5876543210");
        LoginTestSupport.click(view, R.id.tabSendOTP);
        LoginTestSupport.awaitDialog(activity.getString(R.string.mobile_number_must_start_with_6_7_8_or_9));

        // Neither refused number led to an OTP, and the flow stayed on mobile entry.
        assertNull(server.lastOtp("5876543210"));
        assertEquals(R.id.fragmentMobileEntry, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aNumberInUseOnAnotherDeviceMovesOnlyWhenTheUserAgrees() throws Exception {
        String token = LoginTestSupport.signUp(server, "9876543210", "4826");
        // Logging in with another device id ties the number to a different device before the app
        // asks for an OTP.
        LoginTestSupport.post(server, "/auth/mpin-login", "{\"mpin\":\"4826\",\"deviceId\":\"device-2\"}", token);
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View view = LoginTestSupport.awaitDestination(activity, R.id.fragmentMobileEntry).requireView();
        LoginTestSupport.type(view, R.id.etMobileNumber, "9876543210");
        LoginTestSupport.click(view, R.id.tabSendOTP);

        LoginTestSupport.awaitDialog("Go with Robolectric");
        // The confirmation dialog comes before any OTP; only the positive button goes on to send
        // one.
        assertNull(server.lastOtp("9876543210"));
        LoginTestSupport.clickDialogButton(R.id.btnPositive);
        LoginTestSupport.awaitDestination(activity, R.id.fragmentOtpEntry);
        assertNotNull(server.lastOtp("9876543210"));
    }

    @Test
    public void backFromTheOtpEntryAnotherNumberCanBeEntered() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        LoginTestSupport.requestOtp(activity, "9876543210");
        // Back from OTP entry must return to mobile entry with the field editable, so that a
        // second number can be sent.
        activity.getOnBackPressedDispatcher().onBackPressed();

        View view = LoginTestSupport.awaitDestination(activity, R.id.fragmentMobileEntry).requireView();
        assertTrue(view.findViewById(R.id.etMobileNumber).isEnabled());
        LoginTestSupport.requestOtp(activity, "9123456780");
        assertNotNull(server.lastOtp("9123456780"));
    }
}
