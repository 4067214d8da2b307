package tasks;

import app.session.ChatSessionState;

import chat.recording.AudioPlayerHelper;
import chat.recording.PlaybackListener;

/**
 * The progress ticker of the chat's voice-note player (AudioPlayerHelper.progressRunnable, kind
 * 3): while the active clip plays, its position and duration go to the adapter's listener and the
 * tick runs again; it stops once nothing plays (the player events remove it too).
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;

    public ProgressRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ChatSessionState player = AudioPlayerHelper.player;
        Integer messageId = AudioPlayerHelper.messageId;
        if (player == null || messageId == null || !player.isPlaying()) {
            return;
        }
        PlaybackListener listener = AudioPlayerHelper.listener;
        if (listener != null) {
            listener.onProgressUpdate(messageId.intValue(), (int) player.getCurrentPosition(), (int) player.getDuration());
        }
        AudioPlayerHelper.mainHandler.postDelayed(this, 200L);
    }
}
