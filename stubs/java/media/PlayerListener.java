// Stands for androidx.media3.common.Player.Listener (Media3); player errors arrive as
// media.PlaybackError.
package media;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public interface PlayerListener extends Player.Listener {
    void onPlayerError(PlaybackError error);

    /**
     * Media3's default is empty; this forwards to the overload.
     */
    @Override
    default void onPlayerError(PlaybackException error) {
        onPlayerError(error instanceof PlaybackError ? (PlaybackError) error : new PlaybackError(error));
    }
}
