package com.jalsaren.live.ui.landing_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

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

/** J10: logout from the side menu, and a session the server no longer knows, both end at login. */
@RunWith(RobolectricTestRunner.class)
public class NavigationMainActivityTest {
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
        LoginTestSupport.prefs().setBoolean("isLoggedIn", true);
        NavigationMainActivity activity = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();
        activity.findViewById(R.id.btnLogout).performClick();
        LoginTestSupport.awaitDialog(activity.getString(R.string.are_you_sure_you_want_to_logout));
        LoginTestSupport.clickDialogButton(R.id.btnPositive);

        Intent next = AppTestSupport.awaitNextStarted(activity);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_TASK_CLEAR_TASK, next.getFlags() & NEW_TASK_CLEAR_TASK);
        assertFalse(LoginTestSupport.prefs().getBoolean("isLoggedIn"));
        assertFalse(LoginTestSupport.post(server, "/auth/logout", "{}", token).get("status").getAsBoolean());
    }

    @Test
    public void aSessionTheServerRejectsLeadsBackToLogin() throws Exception {
        LoginTestSupport.storeSession("stale-token", "9876543210", "4826");
        LoginTestSupport.prefs().setBoolean("isLoggedIn", true);
        NavigationMainActivity activity = Robolectric.buildActivity(NavigationMainActivity.class).setup().get();

        LoginTestSupport.awaitDialog("Session expired, please log in again");
        assertFalse(LoginTestSupport.prefs().getBoolean("isLoggedIn"));
        LoginTestSupport.clickDialogButton(R.id.btnPositive);
        Intent next = AppTestSupport.awaitNextStarted(activity);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
    }
}
