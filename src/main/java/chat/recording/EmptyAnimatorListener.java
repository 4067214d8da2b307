/*
 * Gives animator listeners no-op cancel, repeat and start callbacks and leaves onAnimationEnd to
 * subclasses. Only onAnimationStart can be overridden, because the other two are final.
 */
package chat.recording;

import android.animation.Animator;

public abstract class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
