package callbacks;

import chat.recording.AudioPlayerHelper;
import chat.recording.PlaybackListener;

/**
 * Posted by AudioPlayerHelper.clearAndNotify (kind 10): tells the adapter's listener that the clip
 * of messageId stopped, so its row goes back to the play icon. A null id (nothing was playing)
 * tells nobody.
 */
public final class StopNotifier implements Runnable {
    public final int kind;
    public final Integer messageId;

    public StopNotifier(int kind, Integer messageId) {
        this.kind = kind;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        PlaybackListener listener = AudioPlayerHelper.listener;
        if (listener != null && this.messageId != null) {
            listener.onStop(this.messageId.intValue());
        }
    }
}
