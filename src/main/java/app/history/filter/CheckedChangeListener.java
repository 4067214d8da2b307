/*
 * Reacts to a compound button's checked-state change in one of two ways, chosen by mode. Mode 0
 * adds or removes a market id in the adapter's selected set, then passes a list copy of the whole
 * set to the adapter's source consumer. Any other mode opens the system notification settings for
 * one channel. owner and item are untyped, so each branch casts them to the types it expects.
 */
package app.history.filter;

import ai.ResultConsumer;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.SettingsActivity;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final Object owner;
    public final Object item;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                final MarketListAdapter adapter = (MarketListAdapter) owner;
                final MarketData market = (MarketData) item;
                // Ids are stored in string form, so re-adding a checked id or removing an absent
                // one leaves the set unchanged; insertion order is kept.
                Set<Object> selectedIds = (LinkedHashSet) adapter.selectedIds;
                if (!isChecked) {
                    selectedIds.remove(String.valueOf(market.getId()));
                } else {
                    selectedIds.add(String.valueOf(market.getId()));
                }

                ResultConsumer resultConsumer = (ResultConsumer) adapter.source;
                // The consumer gets a new list of every selected id after each toggle, not just
                // the id that changed.
                resultConsumer.accept(CollectionsKt.toList(selectedIds));
                break;
            default:
                Context settingsActivity = (SettingsActivity) owner;
                final String sound = (String) item;

                int settingsState = SettingsActivity.settingsState;

                // The channel settings screen needs both extras: the owner's package name and item
                // as the channel id.
                Intent channelNotificationIntent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                channelNotificationIntent.putExtra(Settings.EXTRA_APP_PACKAGE, settingsActivity.getPackageName());
                channelNotificationIntent.putExtra(Settings.EXTRA_CHANNEL_ID, sound);
                settingsActivity.startActivity(channelNotificationIntent);
                break;
        }
    }

    public CheckedChangeListener(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

}
