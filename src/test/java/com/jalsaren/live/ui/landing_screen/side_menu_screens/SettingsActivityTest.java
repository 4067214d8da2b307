/*
 * The test builds SettingsActivity with no server, reads the starting state of the channel
 * switches, and clicks the winning switch. It checks that the system settings page for that
 * channel and this package is requested. The channel is then set to IMPORTANCE_NONE through
 * NotificationManager, and the activity is paused and resumed. The switches re-read the channels,
 * showing that one off and the others still on.
 */
package com.jalsaren.live.ui.landing_screen.side_menu_screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;

import com.jalsaren.live.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** One switch per notification channel of MyApp, opening that channel's system settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void switchesShowTheChannelsAndOpenTheirSettings() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        assertTrue(activity.binding.switchMainGameResult.isChecked());
        assertTrue(activity.binding.switchGeneral.isChecked());

        activity.binding.switchWinning.performClick();
        // The switch does not toggle a stored setting itself; it opens the system's per-channel
        // page, identified by channel id and package.
        Intent opened = AppTestSupport.awaitNextStarted(activity);
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals("winning", opened.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        assertEquals(activity.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The user turns the channel off there; back in the app the switch shows it.
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        NotificationChannel winning = manager.getNotificationChannel("winning");
        winning.setImportance(NotificationManager.IMPORTANCE_NONE);
        // Submitting the fetched channel again with IMPORTANCE_NONE makes the manager report it as
        // off when the activity next reads it.
        manager.createNotificationChannel(winning);
        // The switches are refreshed on resume, so a pause and resume is enough; the activity is
        // not recreated.
        controller.pause().resume();
        assertFalse(activity.binding.switchWinning.isChecked());
        assertTrue(activity.binding.switchStarlineResult.isChecked());
        // The refresh itself starts no activity; only the click earlier did.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
