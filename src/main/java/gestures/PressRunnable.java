package gestures;

import chat.recording.RecordingViewController;

/**
 * The voice-recording timer of RecordingViewController (kind 16, started when the mic is pressed):
 * each tick shows the elapsed time as m:ss, counts one second and runs again a second later,
 * until setRecordingState removes it.
 */
public final class PressRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PressRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        RecordingViewController recordView = (RecordingViewController) this.target;
        recordView.timerText.setText(recordView.durationFormat.format(Long.valueOf(recordView.recordSeconds * 1000L)));
        recordView.recordSeconds++;
        recordView.timerHandler.postDelayed(this, 1000L);
    }
}
