package com.jalsaren.live.ui.landing_screen.side_menu_screens;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import app.history.filter.CheckedChangeListener;

import com.cworld.live.R;
import com.cworld.live.databinding.ActivitySettingsBinding;
import com.jalsaren.live.ui.components.BaseActivity;

/**
 * Notification settings: one switch per channel that MyApp creates. A switch shows whether its
 * channel is on, and toggling it opens the system settings page of that channel
 * (CheckedChangeListener mode 1); the switches are read again when the user comes back.
 */
public final class SettingsActivity extends BaseActivity {
    /** Read by CheckedChangeListener before it opens a channel's settings. */
    public static final int settingsState = 0;

    public ActivitySettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBar.setTitle(getString(R.string.settings));
    }

    @Override
    public final void onResume() {
        super.onResume();
        bindChannel(binding.switchMainGameResult, "main_game_result");
        bindChannel(binding.switchStarlineResult, "starline_result");
        bindChannel(binding.switchJackpotResult, "jackpot_result");
        bindChannel(binding.switchWinning, "winning");
        bindChannel(binding.switchGeneral, "general");
    }

    /**
     * The listener is removed while the current state is shown, so showing it opens nothing.
     */
    private void bindChannel(SwitchCompat channelSwitch, String channelId) {
        channelSwitch.setOnCheckedChangeListener(null);
        channelSwitch.setChecked(isChannelEnabled(channelId));
        channelSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this, channelId));
    }

    /** On when the app may notify and the channel's importance is not NONE. */
    private boolean isChannelEnabled(String channelId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager == null || !manager.areNotificationsEnabled()) {
            return false;
        }
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
