/*
 * Tests the MPIN step of login. Before each test a new backend starts and a user is signed up with
 * a known MPIN, and the session is stored so the login screen opens on MPIN entry. The server
 * stops after each test. The right MPIN starts the main screen and fills the login preferences; a
 * wrong one shows the server's warning, clears the field and starts nothing.
 */
package com.jalsaren.live.ui.login_signup_pages.login_flow;

import static com.jalsaren.live.MarketsTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.LoginTestSupport;
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A returning user's four MPIN digits log in and open the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MpinLoginFragmentTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
        // Setup runs before each test, so each test starts from a newly signed-up user; the two
        // empty strings are passed as the remaining session values.
        LoginTestSupport.storeSession(LoginTestSupport.signUp(server, "9876543210", "4826"), "", "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theRightMpinLogsInAndOpensTheMainScreen() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View login = LoginTestSupport.awaitDestination(activity, R.id.fragmentMpinLoginEntry).requireView();
        assertEquals(1, Collections.frequency(texts(login), activity.getString(R.string.label_enter_your_4_digit_mpin))); // said once, by the header
        LoginTestSupport.type(login, R.id.pinViewMpin, "4826");

        // No button is clicked: typing the four digits is enough to send the MPIN and start the
        // next activity.
        Intent next = AppTestSupport.awaitNextStarted(activity);
        assertEquals(NavigationMainActivity.class.getName(), next.getComponent().getClassName());
        // Login success is also checked in stored preferences: the logged-in flag, the number and
        // the full name from sign-up.
        assertTrue(LoginTestSupport.prefs().getBoolean("isLoggedIn"));
        assertEquals("9876543210", LoginTestSupport.prefs().getString("userLoginMobile"));
        assertEquals("Asha Rao", LoginTestSupport.prefs().getString("userLoginFullName"));
    }

    @Test
    public void aWrongMpinIsClearedWithTheServersWarning() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View login = LoginTestSupport.awaitDestination(activity, R.id.fragmentMpinLoginEntry).requireView();
        LoginTestSupport.type(login, R.id.pinViewMpin, "1111");

        // The warning text comes from the server's reply and includes the number of attempts left.
        LoginTestSupport.awaitDialog("Invalid MPIN, 4 attempts left");
        assertEquals("", ((TextView) login.findViewById(R.id.pinViewMpin)).getText().toString());
        // No next activity was recorded, so the failed MPIN kept the user on this screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
