// Stands for androidx.media3.common.Player (R8-renamed): the player handed to the notification list adapter.
package app.session;

import androidx.media3.common.Player;

public interface ChatSessionState extends Player {
    /** isPlaying under its R8 name (the chat's voice-note rows). */
    default boolean w() {
        return isPlaying();
    }
}
