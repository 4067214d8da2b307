/*
 * Receives playback errors, progress, play state and stops, each tagged with the id of the message
 * being played.
 */
package chat.recording;

public interface PlaybackListener {
    void onError(int messageId, String message);

    void onProgressUpdate(int messageId, int position, int duration);

    void onStateChanged(int messageId, boolean isPlaying);

    void onStop(int messageId);
}
