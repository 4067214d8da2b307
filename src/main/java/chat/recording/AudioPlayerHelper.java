/*
 * Keeps process-wide audio playback state for chat messages in static fields. These hold one
 * shared player, the id of the message being played and one listener, plus the progress runnable
 * and the main-thread handler that ticks it.
 */
package chat.recording;

import android.os.Handler;
import android.os.Looper;

import app.session.ChatSessionState;

import tasks.ProgressRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.StopNotifier;

public final class AudioPlayerHelper {
    public static ChatSessionState player = null;
    /**
     * Null means nothing is playing, and the event listener ignores callbacks while it is null.
     */
    public static Integer messageId = null;
    public static PlaybackListener listener = null;

    public static final ProgressRunnable progressRunnable = new ProgressRunnable(3);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void clearAndNotify() {
        // The id is saved before clearing, so the stop notice posted to the main thread still
        // names the message that stopped, or null if none was active.
        Integer oldId = messageId;
        messageId = null;
        mainHandler.removeCallbacks(progressRunnable);
        mainHandler.post(new StopNotifier(10, oldId));
    }

    /** Stops the current voice note, if any, and tells its row. */
    public static void stopPlayback() {
        if (player != null) {
            player.stop();
        }
        clearAndNotify();
    }

    /** Frees the shared player; the next play() builds a new one. */
    public static void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
