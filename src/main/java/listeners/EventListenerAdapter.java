/*
 * Base for player listeners with five callbacks. Each is given the Player that raised it, plus a
 * float progress, a PlaybackState, MediaData or a text message where relevant.
 */
package listeners;

import player.MediaData;
import player.PlaybackState;
import player.Player;

/* No-op defaults; subclasses override only the callbacks they need. */
public abstract class EventListenerAdapter {
    public void onProgress(Player player, float progress) {
    }

    public void onStateChange(Player player, PlaybackState playbackState) {
    }

    public void onStart(Player player) {
    }

    public void onDataChange(Player player, MediaData mediaData) {
    }

    public void onMessage(Player player, String message) {
    }
}
