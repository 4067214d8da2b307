/*
 * Each test starts its own backend server, stores a session for a new sign-up through
 * LoginTestSupport, and marks the user as logged in. It then drives NavigationMainActivity under
 * Robolectric until it starts LoginSignUpActivity. Logout is checked on both sides: the app's
 * isLoggedIn flag and the server's refusal of the old token. The background test changes no
 * preferences by hand after setup; only the looper's clock moves between stop and start.
 */
package com.jalsaren.live.ui.landing_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Logout from the side menu, a session the server no longer knows and a long stay in the
 *  background all end at login. */
@RunWith(RobolectricTestRunner.class)
public class NavigationMainActivityTest {
    /**
     * Checked through a mask: login must open in a new task that clears the old one, so the main
     * screen cannot be reached with back.
     */
    private static final int NEW_TASK_CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.installProviders();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        String token = LoginTestSupport.signUp(server, "9876543210", "4826");
        LoginTestSupport.storeSession(token, "9876543210", "4826");
        // Set by hand so the activity opens as for a logged-in user; each test later expects it
        // turned back to false.
        LoginTestSupport.prefs().setBoolean("isLoggedIn", true);
        NavigationMainActivity activity = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        activity.findViewById(R.id.btnLogout).performClick();
        // The logout button only asks first; nothing ends until the positive button of this dialog
        // is clicked.
        LoginTestSupport.awaitDialog(activity.getString(R.string.are_you_sure_you_want_to_logout));
        LoginTestSupport.clickDialogButton(R.id.btnPositive);

        Intent next = AppTestSupport.awaitNextStarted(activity);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        // With flags NEW_TASK | CLEAR_TASK | X, the & leaves NEW_TASK | CLEAR_TASK and the check
        // passes; if either of the two is missing, it fails.
        assertEquals(NEW_TASK_CLEAR_TASK, next.getFlags() & NEW_TASK_CLEAR_TASK);
        assertFalse(LoginTestSupport.prefs().getBoolean("isLoggedIn"));
        // A second logout with the same token reports status false, which shows the first logout
        // ended the session on the server too, not only in the app.
        assertFalse(LoginTestSupport.post(server, "/auth/logout", "{}", token).get("status").getAsBoolean());
    }

    @Test
    public void aSessionTheServerRejectsLeadsBackToLogin() throws Exception {
        // The fresh server never issued this token, so it refuses it as it would an expired
        // session.
        LoginTestSupport.storeSession("stale-token", "9876543210", "4826");
        LoginTestSupport.prefs().setBoolean("isLoggedIn", true);
        NavigationMainActivity activity = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();

        LoginTestSupport.awaitDialog("Session expired, please log in again");
        // The flag is already cleared while the dialog is still showing, before the user confirms.
        assertFalse(LoginTestSupport.prefs().getBoolean("isLoggedIn"));
        LoginTestSupport.clickDialogButton(R.id.btnPositive);
        Intent next = AppTestSupport.awaitNextStarted(activity);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
    }

    // MyApp reads the time from System.currentTimeMillis(), which follows the test's clock only in a
    // class that Robolectric instruments.
    @Test
    @Config(instrumentedPackages = "com.jalsaren.live.MyApp")
    public void moreThan200SecondsInTheBackgroundLocksTheAppAtLogin() throws Exception {
        String token = LoginTestSupport.signUp(server, "9876543210", "4826");
        LoginTestSupport.storeSession(token, "9876543210", "4826");
        LoginTestSupport.prefs().setBoolean("isLoggedIn", true);
        ActivityController<NavigationMainActivity> home = Robolectric.buildActivity(NavigationMainActivity.class).setup();
        // Pause then stop, in lifecycle order, puts the activity in the background as leaving the
        // app would.
        home.pause().stop();
        // 210 seconds is past the 200-second limit in the test name; with MyApp instrumented, its
        // System.currentTimeMillis() moves forward by the same amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(210));
        // Only the return to the foreground triggers the lock, so the assertions follow start and
        // resume.
        home.start().resume();

        Intent next = AppTestSupport.awaitNextStarted(home.get());
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        // The main screen finishes itself as well as starting login, so back does not lead to it.
        assertTrue(home.get().isFinishing());
        assertFalse(LoginTestSupport.prefs().getBoolean("isLoggedIn"));
    }
}
