/*
 * Before each test, a fresh server gets a new sign-up whose token and MPIN are stored as the app's
 * logged-in session. changeMpin types the old, new and confirm values into the three pin views of
 * a newly built RenvaZaActivity and presses the change button. The tests then wait for the dialog
 * that results. mpinWorks asks the server whether a given MPIN is accepted for the stored token. A
 * successful change ends at LoginSignUpActivity; both refusals leave the server's MPIN as it was.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.LoginTestSupport;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A logged-in user replaces the MPIN and is sent back to login. */
@RunWith(RobolectricTestRunner.class)
public class RenvaZaActivityTest {
    private BackendServer server;
    /**
     * Kept after setup so the tests can ask the server whether an MPIN works for this session.
     */
    private String token;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
        token = LoginTestSupport.signUp(server, "9876543210", "4826");
        LoginTestSupport.storeSession(token, "9876543210", "4826");
        LoginTestSupport.prefs().setBoolean("isLoggedIn", true);
        AppTestSupport.installProviders();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private RenvaZaActivity changeMpin(String oldMpin, String newMpin, String confirmMpin) {
        RenvaZaActivity activity = Robolectric.buildActivity(RenvaZaActivity.class).setup().get();
        // The activity's content root scopes the type and click helpers to this activity's views.
        View root = activity.findViewById(android.R.id.content);
        LoginTestSupport.type(root, R.id.pinViewOldMpin, oldMpin);
        LoginTestSupport.type(root, R.id.pinViewNewMpin, newMpin);
        LoginTestSupport.type(root, R.id.pinViewConfirmMpin, confirmMpin);
        LoginTestSupport.click(root, R.id.btnChangeMpin);
        return activity;
    }

    @Test
    public void theNewMpinReplacesTheOldAndLoginRestarts() throws Exception {
        // New and confirm match and differ from the stored MPIN, the only case expected to
        // succeed.
        RenvaZaActivity activity = changeMpin("4826", "5937", "5937");
        LoginTestSupport.awaitDialog("MPIN changed successfully");
        LoginTestSupport.clickDialogButton(R.id.btnPositive);

        Intent next = AppTestSupport.awaitNextStarted(activity);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(LoginTestSupport.mpinWorks(server, token, "5937"));
    }

    @Test
    public void theSameOrAWrongOldMpinIsRefused() throws Exception {
        // Old and new are the same, so the change is refused with the app's own string resource.
        RenvaZaActivity activity = changeMpin("4826", "4826", "4826");
        LoginTestSupport.awaitDialog(activity.getString(R.string.old_and_new_mpin_must_be_different));

        // The second attempt builds a new activity, and its wrong old MPIN is matched by the
        // literal message text.
        changeMpin("1111", "5937", "5937");
        LoginTestSupport.awaitDialog("Old MPIN is incorrect");
        // After both refusals, the would-be new MPIN still does not work on the server.
        assertFalse(LoginTestSupport.mpinWorks(server, token, "5937"));
    }
}
