/*
 * Turns player callbacks into updates on AudioPlayerHelper's shared state and its
 * PlaybackListener. Each callback reads the static messageId and drops the event when no message
 * is active. Otherwise it reports state, progress or errors for that id and starts or stops the
 * progress ticks posted on the main-thread handler.
 */
package chat.recording;

import android.util.Log;

import app.session.ChatSessionState;

import app.util.FragmentUtils;

import media.PlaybackError;
import media.PlayerListener;

public final class AudioPlayerEventListener implements PlayerListener {
    /**
     * The player these events belong to; an error releases it and the end of playback rewinds it.
     */
    public final ChatSessionState player;

    public AudioPlayerEventListener(ChatSessionState chatSessionState) {
        this.player = chatSessionState;
    }

    @Override // media.PlayerListener
    public final void onIsPlayingChanged(boolean isPlaying) {
        Integer num = AudioPlayerHelper.messageId;
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        Log.d("AudioPlayerHelper", "onIsPlayingChanged: " + isPlaying + " for msgId=" + intValue);
        PlaybackListener playbackListener = AudioPlayerHelper.listener;
        if (playbackListener != null) {
            playbackListener.onStateChanged(intValue, isPlaying);
        }
        if (isPlaying) {
            // Removing before posting keeps only one progress tick queued, even when playing is
            // reported twice.
            AudioPlayerHelper.mainHandler.removeCallbacks(AudioPlayerHelper.progressRunnable);
            AudioPlayerHelper.mainHandler.post(AudioPlayerHelper.progressRunnable);
            return;
        }
        ChatSessionState chatSessionState = AudioPlayerHelper.player;
        // Pausing or stopping halts the progress ticks.
        AudioPlayerHelper.mainHandler.removeCallbacks(AudioPlayerHelper.progressRunnable);
    }

    @Override // media.PlayerListener
    public final void onPlayerError(PlaybackError error) {
        error.getClass();
        // Logged before the messageId check, so errors are recorded even with no active message;
        // the release below happens only when a message is active.
        Log.e("AudioPlayerHelper", "ExoPlayer Error: " + error.getMessage(), error);
        Integer num = AudioPlayerHelper.messageId;
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        PlaybackListener playbackListener = AudioPlayerHelper.listener;
        if (playbackListener != null) {
            playbackListener.onError(intValue, "Playback Error: " + error.getMessage());
        }
        this.player.release();
    }

    @Override // media.PlayerListener
    public final void onPlaybackStateChanged(int playbackState) {
        Integer num = AudioPlayerHelper.messageId;
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        ChatSessionState chatSessionState = this.player;
        // 3 = ready, 4 = ended
        if (playbackState != 3) {
            if (playbackState != 4) {
                return;
            }
            FragmentUtils.logWithId(intValue, "Playback ended for msgId=", "AudioPlayerHelper");
            PlaybackListener progressListener = AudioPlayerHelper.listener;
            if (progressListener != null) {
                // Reports a position equal to the duration, for example (id, 4200, 4200), before
                // marking the message as not playing.
                progressListener.onProgressUpdate(intValue, (int) chatSessionState.getDuration(), (int) chatSessionState.getDuration());
            }
            PlaybackListener stateListener = AudioPlayerHelper.listener;
            if (stateListener != null) {
                stateListener.onStateChanged(intValue, false);
            }
            // Rewinding and clearing playWhenReady leave the player paused at the start, so the
            // next play begins from 0.
            chatSessionState.seekTo(0L);
            chatSessionState.setPlayWhenReady(false);
            return;
        }
        Log.d("AudioPlayerHelper", "Player READY for msgId=" + intValue + ". PlayWhenReady=" + chatSessionState.getPlayWhenReady());
        // Being ready does not start ticks on its own; ticks resume only when the player is set to
        // play.
        if (chatSessionState.getPlayWhenReady()) {
            AudioPlayerHelper.mainHandler.removeCallbacks(AudioPlayerHelper.progressRunnable);
            AudioPlayerHelper.mainHandler.post(AudioPlayerHelper.progressRunnable);
        }
    }
}
