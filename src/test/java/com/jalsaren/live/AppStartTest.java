/*
 * Checks under Robolectric that the manifest's application class is MyApp and that the splash
 * screen, with the content providers created, starts the login/sign-up activity. One backend
 * server serves the whole class: it starts before any test and stops after all of them.
 */
package com.jalsaren.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;
import com.jalsaren.live.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyApp starts from the manifest and the launcher hands a new install to login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Static so the class-level setup and teardown methods can reach it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherChecksTheVersionAndOpensLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // Runs before the splash is built, so provider start-up and the ANDROID_ID are in place
        // when it starts.
        AppTestSupport.installProviders();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls the main looper for up to 15 seconds, since network calls finish on other threads.
        Intent next = AppTestSupport.awaitNextStarted(splash);
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
    }
}
