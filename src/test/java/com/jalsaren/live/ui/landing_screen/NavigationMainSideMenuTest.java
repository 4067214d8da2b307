/*
 * The tests open the main screen through HelpDeskTestSupport, each with its own phone number,
 * against one server shared by the whole class. They then work the side menu's RecyclerView rows
 * and the bottom navigation. sideMenuRow finds a row by its shown name after forcing a layout.
 * preferences reads the app's AppPreference from the component of the running MyApp. In the badge
 * test, a push message passed straight to FirebaseMessageService raises the badge. Night mode and
 * the unread count belong to the process, so each test resets them to the defaults.
 */
package com.jalsaren.live.ui.landing_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.cworld.live.R;
import com.dorbetra.ramachat.RamaChat;
import com.google.firebase.messaging.RemoteMessage;
import com.jalsaren.live.AppTestSupport;
import com.jalsaren.live.HelpDeskTestSupport;
import com.jalsaren.live.MyApp;
import com.jalsaren.live.utils.AppPreference;
import com.jalsaren.live.utils.FirebaseMessageService;

import injection.AppComponent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The side menu's dark mode and share rows, and the support tab's unread badge. */
@RunWith(RobolectricTestRunner.class)
public class NavigationMainSideMenuTest {
    /**
     * Static, so it is started once for the class; the distinct phone numbers keep the tests'
     * accounts apart on it.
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

    /** The night mode and the unread count are process-wide; each test starts from the defaults. */
    @After
    public void resetProcessState() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Cleared after every test, so the badge test's expected count of 1 is not added onto
        // messages from an earlier test.
        RamaChat.INSTANCE.clearUnreadCount(null);
    }

    @Test
    public void darkModeSwitchTurnsNightModeOnAndKeepsIt() throws Exception {
        NavigationMainActivity activity = HelpDeskTestSupport.openMain(server, "9876500060");
        SwitchCompat toggle = sideMenuRow(activity, R.string.dark_mode).findViewById(R.id.switchLightDarkMode);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertFalse(toggle.isChecked());

        // One click both switches the process night mode and stores IS_DARK_MODE, so the choice is
        // kept beyond this screen.
        toggle.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(preferences().getBoolean("IS_DARK_MODE"));
    }

    @Test
    public void shareRowSharesTheLinkFromTheContactData() throws Exception {
        NavigationMainActivity activity = HelpDeskTestSupport.openMain(server, "9876500061");
        // The share link reaches share_url from the contact data after the screen opens; waiting
        // until it holds text keeps the click from running before the link is stored.
        AppTestSupport.idleUntil(() -> !preferences().getString("share_url").isEmpty());

        sideMenuRow(activity, R.string.share_app).performClick();
        // Sharing starts a chooser, and the actual ACTION_SEND intent, carrying the link as
        // EXTRA_TEXT, is nested inside it as EXTRA_INTENT.
        Intent chooser = AppTestSupport.awaitNextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://live.example/download", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chatPushBadgesTheSupportTabUntilSupportIsOpened() throws Exception {
        NavigationMainActivity activity = HelpDeskTestSupport.openMain(server, "9876500069");
        // Built and created under Robolectric, so onMessageReceived can be called directly, as a
        // delivered push would call it.
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("chatId", "7")
                .addData("title", "Support").addData("message", "Agent replied").build());

        // The badge is added asynchronously, so its number is read only after it exists.
        AppTestSupport.idleUntil(() -> activity.binding.bottomNavigation.getBadge(R.id.supportTabFragment) != null);
        assertEquals(1, activity.binding.bottomNavigation.getBadge(R.id.supportTabFragment).getNumber());
        // The same push also shows a prompt dialog; getLatestDialog picks it up.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.you_have_new_messages_from_support),
                ((TextView) prompt.findViewById(R.id.txtMessage)).getText().toString());

        prompt.findViewById(R.id.btnPositive).performClick();
        // Confirming the prompt selects the support tab and removes the badge; both conditions are
        // awaited together, since they need not happen on the same looper turn.
        AppTestSupport.idleUntil(() -> activity.binding.bottomNavigation.getSelectedItemId() == R.id.supportTabFragment
                && activity.binding.bottomNavigation.getBadge(R.id.supportTabFragment) == null);
        assertNull(activity.binding.bottomNavigation.getBadge(R.id.supportTabFragment));
    }

    private static AppPreference preferences() {
        return ((AppComponent) MyApp.Companion.currentInstance().generatedComponent()).appPreference();
    }

    /** The side-menu row with the given name, the menu laid out tall enough to hold every row. */
    private static View sideMenuRow(NavigationMainActivity activity, int name) {
        // RecyclerView creates child views only for rows that fit its bounds. A forced 600 by 5000
        // pixel measure and layout makes room for every row, so the loop over getChildCount sees
        // them all.
        RecyclerView menu = activity.binding.rvSideMenu;
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 5000);
        String text = activity.getString(name);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // Rows are matched on their navName text, resolved from the same string resource the
            // menu displays.
            if (text.equals(((TextView) row.findViewById(R.id.navName)).getText().toString())) {
                return row;
            }
        }
        // A missing or renamed row fails here with its name, not later with a null view.
        throw new AssertionError("no side-menu row " + text);
    }
}
