// Stands for androidx.media3.exoplayer.ExoPlayer (R8-renamed): forwards to a real ExoPlayer under the short names callers use.
package d2;

import android.content.Context;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

public class b0_2 extends ForwardingPlayer implements app.session.ChatSessionState {
    public final ExoPlayer player;

    public b0_2(ExoPlayer player) {
        super(player);
        this.player = player;
    }

    /** A player built with ExoPlayer.Builder defaults. */
    public b0_2(Context context) {
        this(new ExoPlayer.Builder(context).build());
    }

    /** setMediaItem. */
    public final void L(w1.y_2 mediaItem) {
        player.setMediaItem(mediaItem.item);
    }

    /** prepare. */
    public final void C() {
        player.prepare();
    }

    /** setPlayWhenReady. */
    public final void N(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }
}
