/*
 * Runs the last two steps of the cancel-recording animation chain started in setRecordingState(1).
 * Kind 1 puts the mic and lock back and slides the cancel view away, and kind 0 hides that view
 * and resets the input bar.
 */
package chat.recording;

import android.animation.Animator;
import android.view.View;

public final class ChainedAnimatorListener extends EmptyAnimatorListener {
    public final int kind;
    public final EmptyAnimatorListener source;

    public ChainedAnimatorListener(EmptyAnimatorListener emptyAnimatorListener, int kind) {
        this.kind = kind;
        this.source = emptyAnimatorListener;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Kind 0 is only built by the kind 1 branch below, so its source is a
                // ChainedAnimatorListener wrapping a RecordingAnimatorListener; any other source
                // throws ClassCastException.
                RecordingAnimatorListener recordingAnimatorListener = (RecordingAnimatorListener) ((ChainedAnimatorListener) this.source).source;
                recordingAnimatorListener.owner.slideCancelView.setVisibility(8);
                recordingAnimatorListener.owner.slideCancelView.animate().setListener(null);
                RecordingViewController.resetUi(recordingAnimatorListener.owner);
                break;
            default:
                RecordingViewController recordingViewController = ((RecordingAnimatorListener) this.source).owner;
                recordingViewController.micButton.setVisibility(4);
                recordingViewController.micButton.setRotation(0.0f);
                recordingViewController.micButton.animate().setListener(null);
                recordingViewController.lockButton.animate().rotation(0.0f).setDuration(150L).setStartDelay(50L).setListener(null).start();
                View view = recordingViewController.slideCancelView;
                if (view != null) {
                    // Slides the cancel view down by slideOffset times 50 after a 250 ms delay,
                    // for example 60 for an offset of 1.2, then finishes in kind 0. With no cancel
                    // view, the UI resets at once.
                    view.animate().translationY(recordingViewController.slideOffset * 50.0f).setDuration(200L).setStartDelay(250L).setListener(new ChainedAnimatorListener(this, 0)).start();
                    break;
                } else {
                    RecordingViewController.resetUi(recordingViewController);
                    break;
                }
        }
    }
}
