/*
 * Holds a kind code, a message id, a payload and a target, and run() picks its work by kind; only
 * kinds 3 and 4 do anything, and any other kind returns at once. Kind 3 handles a play request for
 * a voice message. It creates the shared player the first time, then either switches to a new
 * message or toggles the current one. Kind 4 loads an audio file into an ExoPlayer and starts it,
 * but only if that message is still the one recorded as current. Both kinds read and write the
 * static player and messageId fields of AudioPlayerHelper.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.session.ChatSessionState;
import playback.PlayerBuilder;

import java.io.File;

import text.StringTrimmer;

import loading.AudioPrepareTask;

import chat.recording.AudioPlayerEventListener;
import chat.recording.AudioPlayerHelper;

// Runnable whose work is picked by kind.
public final class DeferredTask implements Runnable {
    public final int kind;
    public final int messageId;
    public final Object payload;
    public final Object target;

    public DeferredTask(Object payload, int messageId, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.messageId = messageId;
        this.target = target;
    }

    /**
     * Kind is always 4 here: payload is the file path and target the player that will load it.
     */
    public DeferredTask(int messageId, String path, ExoPlayer exoPlayer) {
        this.kind = 4;
        this.messageId = messageId;
        this.payload = path;
        this.target = exoPlayer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int messageId = this.messageId;
        Object payload = this.payload;
        switch (kind) {
            case 4: {
                String path = (String) payload;
                ExoPlayer player = (ExoPlayer) target;
                // A load for a message that is no longer current does nothing, so a late load
                // cannot replace the track the user picked after it, or restart playback that was
                // cleared.
                Integer playingId = AudioPlayerHelper.messageId;
                if (playingId == null) return;
                if (playingId.intValue() != messageId) return;
                Log.d("AudioPlayerHelper", "Setting MediaItem: ".concat(path));
                androidx.media3.common.MediaItem mediaEntry = androidx.media3.common.MediaItem.fromUri(Uri.fromFile(new File(path)));
                ExoPlayer state = player;
                state.setMediaItem(mediaEntry);
                state.prepare();
                state.setPlayWhenReady(true);
                return;
            }
            case 3: {
                Context context = (Context) payload;
                String path = (String) target;
                ChatSessionState previous = AudioPlayerHelper.player;
                // Paths longer than 50 characters are logged shortened through StringTrimmer.take
                // with "..." appended.
                Log.d("AudioPlayerHelper", "play() called for msgId=" + messageId + ", path="
                        + (path.length() > 50 ? StringTrimmer.take(50, path).concat("...") : path));
                // The player is built once with its event listener and then reused by every later
                // call.
                if (AudioPlayerHelper.player == null) {
                    ChatSessionState created = new PlayerBuilder(context).build();
                    AudioPlayerEventListener listener = new AudioPlayerEventListener(created);
                    created.addListener(listener);
                    AudioPlayerHelper.player = created;
                }
                ChatSessionState player = AudioPlayerHelper.player;
                Integer playingId = AudioPlayerHelper.messageId;
                // A new or first message clears the current playback, records the new id before
                // preparation is queued, and leaves loading to AudioPrepareTask on the shared
                // executor.
                if (playingId == null || playingId.intValue() != messageId) {
                    AudioPlayerHelper.clearAndNotify();
                    AudioPlayerHelper.messageId = messageId;
                    AudioPlayerHelper.executor.execute(new AudioPrepareTask(messageId, path, context, player));
                    return;
                }
                // For the message already loaded, a tap pauses playback while it is playing and
                // resumes it otherwise.
                if (player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                    return;
                }
                // Playback state 4 means the track has ended, so restart from the beginning.
                if (player.getPlaybackState() == 4) {
                    player.seekTo(0L);
                }
                player.setPlayWhenReady(true);
                return;
            }
        }
    }
}
