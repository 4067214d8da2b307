// Stands for androidx.media3.common.PlaybackException (Media3): the player's error, as reported.
package media;

import androidx.media3.common.PlaybackException;

public class PlaybackError extends PlaybackException {
    public final PlaybackException error;

    public PlaybackError(PlaybackException error) {
        super(error.getMessage(), error.getCause(), error.errorCode);
        this.error = error;
    }
}
