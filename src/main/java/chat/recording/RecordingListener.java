/*
 * Lets the host react to the recording input bar: attachment options 1 to 4, the emoji picker, and
 * recording start, lock, cancel and completion.
 */
package chat.recording;

public interface RecordingListener {
    void onAttachmentOptionClicked(int option);

    void onEmojiPickerClick();

    void onRecordingCanceled();

    void onRecordingCompleted();

    void onRecordingLocked();

    void onRecordingStarted();
}
