/*
 * Tests the launcher against a new backend for each test, where setAppVersion sets the offered
 * version and two flags. A forced update or maintenance leaves the user at a dialog and starts no
 * activity. An optional update downloads the served file and hands it to the installer. On a
 * device already bound to a user, a number sheet appears: a different number is refused and the
 * sheet returns, while the matching one starts OTP entry.
 */
package com.jalsaren.live.ui.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.cworld.live.R;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.LoginTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The server's version gate stops the launcher with a forced update or maintenance; Update downloads
 *  the offered APK for the installer. A device bound to a user asks for the number, then sends its
 *  OTP; another number is refused. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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
    public void aForcedUpdateOrMaintenanceKeepsTheAppFromLogin() {
        // Version 4 with the first flag set gives a forced update: the dialog hides its close
        // button and no activity starts.
        server.setAppVersion("4", true, false);
        SplashActivity update = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginTestSupport.awaitDialog("New Version : 4");
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).getVisibility());
        assertNull(shadowOf(update).getNextStartedActivity());
        // Dismissing this dialog means the next awaitDialog and getLatestDialog see the
        // maintenance dialog and not this one.
        ShadowDialog.getLatestDialog().dismiss();

        // Setting the second flag instead gives maintenance; its positive button finishes the
        // activity without starting another.
        server.setAppVersion("2", false, true);
        SplashActivity maintenance = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginTestSupport.awaitDialog(maintenance.getString(R.string.app_is_under_maintenance));
        LoginTestSupport.clickDialogButton(R.id.btnPositive);
        assertTrue(maintenance.isFinishing());
        assertNull(shadowOf(maintenance).getNextStartedActivity());
    }

    @Test
    public void updateDownloadsTheOfferedApkAndHandsItToTheInstaller() throws Exception {
        // With both flags false the update is optional, and the positive button starts the
        // download.
        server.setAppVersion("4", false, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginTestSupport.awaitDialog("New Version : 4");
        LoginTestSupport.clickDialogButton(R.id.btnPositive);

        // The next started intent views the downloaded file with the APK MIME type, which hands it
        // to the installer.
        Intent install = AppTestSupport.awaitNextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The backend serves target/app.ap_, and the cached Example-App.apk must match it byte for
        // byte.
        byte[] served = Files.readAllBytes(Path.of("target/app.ap_"));
        assertArrayEquals(served, Files.readAllBytes(new File(splash.getCacheDir(), "Example-App.apk").toPath()));
        TextView size = ShadowDialog.getLatestDialog().findViewById(R.id.downloading_size);
        // Size in MB with two decimals, bytes/(1024*1024): 3,145,728 bytes give "3.00 MB". When
        // finished, the downloaded and total sizes are the same value.
        String mb = String.format("%.2f MB", served.length / (1024.0 * 1024.0));
        assertEquals("Downloading " + mb + " / " + mb, size.getText().toString());
    }

    @Test
    public void anotherNumberOnTheDeviceSheetIsRefusedAndTheSheetComesBack() throws Exception {
        // Signing up binds this device to the user, so the splash asks to confirm the number and
        // shows its last four digits.
        LoginTestSupport.signUp(server, "9811100003", "4826");
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginTestSupport.awaitDialog("ending 0003");
        // The number sheet is a dialog, so its field is reached through the dialog window's decor
        // view.
        LoginTestSupport.type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.etMobileNumber, "9811100004");
        LoginTestSupport.clickDialogButton(R.id.btnPositive);

        // A number other than the signed-up one gets an error dialog; closing it brings the
        // confirm sheet back, and no OTP is sent for that number.
        LoginTestSupport.awaitDialog("Incorrect Number");
        LoginTestSupport.clickDialogButton(R.id.btnPositive);
        LoginTestSupport.awaitDialog("Confirm Mobile Number");
        assertNull(server.lastOtp("9811100004"));
    }

    @Test
    public void aDeviceBoundToAUserConfirmsTheNumberAndGetsAnOtp() throws Exception {
        LoginTestSupport.signUp(server, "9811100003", "4826");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginTestSupport.awaitDialog("ending 0003");
        LoginTestSupport.type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.etMobileNumber, "9811100003");
        LoginTestSupport.clickDialogButton(R.id.btnPositive);

        // The matching number starts the next screen with an otp_entry route, the number and a
        // session token as extras.
        Intent next = AppTestSupport.awaitNextStarted(splash);
        assertEquals("otp_entry", next.getStringExtra("route"));
        assertEquals("9811100003", next.getStringExtra("nationalNumber"));
        assertNotNull(next.getStringExtra("sessionToken"));
    }
}
