/*
 * Tests the set-MPIN step of sign-up, with a new backend for each test; reachSetMpin takes a new
 * number through the earlier steps. A matching MPIN and confirmation are saved and sent to the
 * server, and MPIN login opens. A mismatch shows a dialog, clears both fields and stays on the
 * page.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin;

import static com.jalsaren.live.MarketsTestSupport.texts;
import static org.junit.Assert.assertEquals;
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

/** A new user's MPIN is set on the backend and the MPIN login opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterMpinFragmentTest {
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
    public void theConfirmedMpinIsSetAndLoginOpens() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View mpin = LoginTestSupport.reachSetMpin(activity, server, "9876543210");
        assertEquals(activity.getString(R.string.label_set_mpin), texts(mpin).get(0)); // the page header comes first
        LoginTestSupport.type(mpin, R.id.pinViewMpin, "4826");
        LoginTestSupport.type(mpin, R.id.pinViewConfirmMpin, "4826");
        LoginTestSupport.click(mpin, R.id.btnSetMpin);

        LoginTestSupport.awaitDestination(activity, R.id.fragmentMpinLoginEntry);
        // Success is checked in three places: the MPIN saved in preferences, the profile flag set,
        // and the server accepting the MPIN with the stored token.
        assertEquals("4826", LoginTestSupport.prefs().getString("SAVED_MPIN"));
        assertTrue(LoginTestSupport.prefs().getBoolean("IS_PROFILE_CREATED"));
        assertTrue(LoginTestSupport.mpinWorks(server, LoginTestSupport.prefs().getString("authToken"), "4826"));
    }

    @Test
    public void mismatchedMpinsAreRefusedAndCleared() throws Exception {
        LoginSignUpActivity activity = LoginTestSupport.startLogin();
        View mpin = LoginTestSupport.reachSetMpin(activity, server, "9876543210");
        LoginTestSupport.type(mpin, R.id.pinViewMpin, "4826");
        // The last digit differs from the first entry.
        LoginTestSupport.type(mpin, R.id.pinViewConfirmMpin, "4827");
        LoginTestSupport.click(mpin, R.id.btnSetMpin);

        LoginTestSupport.awaitDialog(activity.getString(R.string.mpin_do_not_match));
        // After the dialog's positive button is pressed, both fields must be empty and the flow
        // must still be on set-MPIN.
        LoginTestSupport.clickDialogButton(R.id.btnPositive);
        assertEquals("", ((TextView) mpin.findViewById(R.id.pinViewMpin)).getText().toString());
        assertEquals("", ((TextView) mpin.findViewById(R.id.pinViewConfirmMpin)).getText().toString());
        assertEquals(R.id.fragmentSetMpinEntry, activity.navController.getCurrentDestination().getId());
    }
}
