// Stands for androidx.media3.exoplayer.ExoPlayer.Builder (R8-renamed): build() gives the ExoPlayer wrapped as the app's player type.
package playback;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.session.ChatSessionState;

public final class PlayerBuilder {
    public final ExoPlayer.Builder builder;

    public PlayerBuilder(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }

    public ChatSessionState build() {
        return new d2.b0_2(builder.build());
    }
}
