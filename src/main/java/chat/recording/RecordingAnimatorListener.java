/*
 * Reacts to the attachment-menu collapse and to the first stage of the cancel-recording animation,
 * choosing the step by kind.
 */
package chat.recording;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class RecordingAnimatorListener extends EmptyAnimatorListener {
    public final int kind;
    public final RecordingViewController owner;

    public RecordingAnimatorListener(RecordingViewController recordingViewController, int kind) {
        this.kind = kind;
        this.owner = recordingViewController;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Kind 0 marks the collapsed menu gone; without this it would show again once the
                // reveal's clip ends.
                this.owner.attachmentMenu.setVisibility(8);
                return;
            default:
                // Any kind other than 0: the mic drops back to rest at scale 1 over 350 ms, then
                // ChainedAnimatorListener kind 1 continues.
                this.owner.micButton.animate().translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setDuration(350L).setInterpolator(new LinearInterpolator()).setListener(new ChainedAnimatorListener(this, 1)).start();
                return;
        }
    }

    @Override // chat.recording.EmptyAnimatorListener, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            // Kind 1 slides the cancel view up and turns the lock to -120 degrees over 350 ms,
            // alongside the mic's 500 ms rise.
            case 1:
                View view = this.owner.slideCancelView;
                if (view != null) {
                    view.animate().translationY(0.0f).setDuration(350L).setListener(null).start();
                }
                this.owner.lockButton.animate().rotation(-120.0f).setDuration(350L).setListener(null).start();
                break;
        }
    }
}
