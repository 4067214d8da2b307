/*
 * Drives a chat input bar that switches between typing and voice recording. It holds the bar's
 * views and gesture state in public fields that the click and animator listeners in this package
 * read and write. setRecordingState moves the bar into cancel, lock or finish and reports each to
 * the RecordingListener; cancel hands off to an animation chain that ends in resetUi.
 * hideAttachmentMenu collapses the attachment menu with a circular reveal, and setSendVisible
 * swaps the mic and send icons. Each view field a method uses must be assigned before that method
 * runs, since only a few are null-checked.
 */
package chat.recording;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import gestures.PressRunnable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class RecordingViewController {
    public float cancelOffset;
    public float lockOffset;
    public float dragX;
    public float dragY;
    public boolean isRecording;
    public int screenWidth;
    public Context context;
    public Handler timerHandler;
    public int recordSeconds;
    /**
     * Formats elapsed milliseconds as minutes and seconds. UTC keeps the device offset out, so
     * 75000 ms prints 1:15.
     */
    public final SimpleDateFormat durationFormat;
    /**
     * Every non-lock state removes this from timerHandler, which requires timerHandler to be set
     * whenever this field is non-null.
     */
    public PressRunnable pressRunnable;
    public boolean isResetting;
    public View inputBar;
    public EditText messageInput;
    public ImageView micIcon;
    public ImageView sendIcon;
    public ImageView stopIcon;
    public View attachButton;
    public View imageOption;
    public View cancelIcon;
    public View videoOption;
    public TextView timerText;
    public View attachmentMenu;
    public View attachOptionA;
    public View attachOptionB;
    public Animation blinkAnimation;
    public Animation jumpAnimation;
    public View lockButton;
    public View trashIcon;
    public View waveLeft;
    public View waveRight;
    public Animation jumpFastAnimation;
    public View slideHint;
    public View lockHint;
    public boolean isRtl;
    /**
     * Scales the recording animations: the cancel view sits slideOffset times 50 below its rest
     * position, and the mic rises slideOffset times 100. It starts at 0, so both moves are zero
     * until it is set.
     */
    public float slideOffset;
    /**
     * While true, setSendVisible(true) does nothing; the finish click in AttachmentClickListener
     * clears it.
     */
    public boolean pendingDismiss;
    public View slideCancelView;
    public View micButton;
    public View fileOption;
    public View audioOption;
    /**
     * Optional; each report to it is skipped when it is null.
     */
    public RecordingListener recordingListener;
    public View counterPanel;

    public RecordingViewController() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("m:ss", Locale.getDefault());
        this.durationFormat = simpleDateFormat;
        this.slideOffset = 0.0f;
        this.pendingDismiss = false;
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Last step of the cancel animation chain: it re-enables the mic icon, brings back the text
     * input, bar and attach button, and focuses the input.
     */
    public static void resetUi(RecordingViewController recordingViewController) {
        recordingViewController.isRecording = false;
        recordingViewController.micIcon.setEnabled(true);
        recordingViewController.messageInput.setVisibility(0);
        recordingViewController.inputBar.setVisibility(0);
        recordingViewController.attachButton.setVisibility(0);
        recordingViewController.messageInput.requestFocus();
    }

    public final void hideAttachmentMenuIfVisible() {
        View view = this.attachmentMenu;
        // Can be called at any time, because a missing or not-visible menu is left alone, whereas
        // hideAttachmentMenu needs the menu to be present.
        if (view == null || view.getVisibility() != 0) {
            return;
        }
        hideAttachmentMenu();
    }

    public final void hideAttachmentMenu() {
        // Uses the same centre and radius as the expanding reveal in AttachmentClickListener and
        // shrinks the circle to 0, so the collapse retraces the expansion.
        int left = this.inputBar.getLeft() + (this.inputBar.getWidth() / 2);
        int height = this.attachmentMenu.getHeight();
        float maxDistance = Math.max(left, this.attachmentMenu.getWidth() - left);
        float radius = (float) Math.hypot(maxDistance, height);
        Animator animator = ViewAnimationUtils.createCircularReveal(this.attachmentMenu, left, height, radius, 0.0f);
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        // RecordingAnimatorListener kind 0 sets the menu gone when the collapse ends.
        animator.addListener(new RecordingAnimatorListener(this, 0));
        animator.start();
    }

    // 1 = cancel, 2 = lock, 3 and 4 = finish
    public final void setRecordingState(int state) {
        // Every state except lock removes the pending press runnable, recentres the mic icon, and
        // clears the slide and lock hints and the wave animations.
        if (state != 2) {
            Handler handler = this.timerHandler;
            PressRunnable pressRunnable = this.pressRunnable;
            if (pressRunnable != null) {
                handler.removeCallbacks(pressRunnable);
            }
            this.isResetting = true;
            this.dragY = 0.0f;
            this.dragX = 0.0f;
            this.micIcon.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setDuration(100L).setListener(null).start();
            this.slideHint.setTranslationX(0.0f);
            this.slideHint.setVisibility(8);
            this.lockHint.setVisibility(8);
            this.lockHint.setTranslationY(0.0f);
            this.waveLeft.clearAnimation();
            this.waveRight.clearAnimation();
            // Cancel: in-flight animations are cancelled and their listeners detached first, so a
            // stale end callback cannot fire into the chain that starts below.
            if (state == 1) {
                this.timerText.clearAnimation();
                this.timerText.setVisibility(4);
                this.micButton.setVisibility(4);
                this.stopIcon.setVisibility(8);
                this.micButton.animate().cancel();
                this.micButton.animate().setListener(null);
                View cancelView = this.slideCancelView;
                if (cancelView != null) {
                    cancelView.animate().cancel();
                    this.slideCancelView.animate().setListener(null);
                }
                this.lockButton.animate().cancel();
                this.lockButton.animate().setListener(null);
                this.trashIcon.animate().cancel();
                this.trashIcon.animate().setListener(null);
                // The cancel, trash, lock and mic views are set to their starting positions before
                // the animation moves them, for example the cancel view 75 below for a slideOffset
                // of 1.5.
                View shownCancelView = this.slideCancelView;
                if (shownCancelView != null) {
                    shownCancelView.setVisibility(0);
                    this.slideCancelView.setTranslationY(this.slideOffset * 50.0f);
                    this.slideCancelView.setTranslationX(0.0f);
                }
                this.trashIcon.setVisibility(0);
                this.trashIcon.setTranslationX(0.0f);
                this.trashIcon.setTranslationY(0.0f);
                this.lockButton.setVisibility(0);
                this.lockButton.setTranslationX(0.0f);
                this.lockButton.setTranslationY(0.0f);
                this.lockButton.setRotation(0.0f);
                this.micButton.setVisibility(0);
                this.micButton.setTranslationX(0.0f);
                this.micButton.setTranslationY(0.0f);
                this.micButton.setRotation(0.0f);
                this.micButton.setScaleX(1.0f);
                this.micButton.setScaleY(1.0f);
                // isRecording stays true and the mic icon stays disabled until resetUi ends the
                // chain.
                this.isRecording = true;
                this.micIcon.setEnabled(false);
                // The mic rises slideOffset times 100, turns 180 degrees and grows to 1.4 over 500
                // ms; RecordingAnimatorListener kind 1 starts the next steps.
                this.micButton.animate().translationY((-this.slideOffset) * 100.0f).rotation(180.0f).scaleX(1.4f).scaleY(1.4f).setDuration(500L).setInterpolator(new DecelerateInterpolator()).setListener(new RecordingAnimatorListener(this, 1)).start();
                RecordingListener listener = this.recordingListener;
                if (listener != null) {
                    // Reported at once, before the animation finishes.
                    listener.onRecordingCanceled();
                    return;
                }
                return;
            }
            // Finish, with states 3 and 4 handled alike: the input returns without animation, and
            // the recording views are hidden with their transforms reset.
            if (state == 4 || state == 3) {
                this.timerText.clearAnimation();
                this.timerText.setVisibility(4);
                this.micButton.setVisibility(4);
                this.messageInput.setVisibility(0);
                this.inputBar.setVisibility(0);
                this.attachButton.setVisibility(0);
                this.stopIcon.setVisibility(8);
                this.messageInput.requestFocus();
                this.micButton.setTranslationY(0.0f);
                this.micButton.setTranslationX(0.0f);
                this.micButton.setRotation(0.0f);
                this.micButton.setScaleX(1.0f);
                this.micButton.setScaleY(1.0f);
                View cancelView = this.slideCancelView;
                if (cancelView != null) {
                    cancelView.setVisibility(8);
                    this.slideCancelView.setTranslationY(0.0f);
                    this.slideCancelView.setTranslationX(0.0f);
                }
                this.trashIcon.setVisibility(8);
                this.trashIcon.setTranslationX(0.0f);
                this.trashIcon.setTranslationY(0.0f);
                this.lockButton.setVisibility(8);
                this.lockButton.setTranslationX(0.0f);
                this.lockButton.setTranslationY(0.0f);
                this.lockButton.setRotation(0.0f);
                RecordingListener listener = this.recordingListener;
                if (listener != null) {
                    listener.onRecordingCompleted();
                    return;
                }
                return;
            }
            // Any other state, such as 0, runs only the shared reset above and notifies no one.
            return;
        }
        // Lock skips the shared reset: the press runnable stays scheduled, and the stop icon is
        // shown while the hints are hidden.
        this.micIcon.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setDuration(100L).start();
        this.slideHint.setVisibility(8);
        this.lockHint.setVisibility(8);
        this.stopIcon.setVisibility(0);
        RecordingListener listener = this.recordingListener;
        if (listener != null) {
            listener.onRecordingLocked();
        }
    }

    public final void setSendVisible(boolean visible) {
        ImageView imageView = this.sendIcon;
        if (visible) {
            // Showing is skipped when the send icon is already visible or a dismiss is pending, so
            // repeat calls start no new animation.
            if (imageView.getVisibility() == 0 || this.pendingDismiss) {
                return;
            }
            this.sendIcon.setVisibility(0);
            this.sendIcon.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
            this.micIcon.setVisibility(8);
            this.micIcon.animate().scaleX(0.0f).scaleY(0.0f).setDuration(100L).start();
            return;
        }
        // An icon that is already gone needs no hiding.
        if (imageView.getVisibility() == 8) {
            return;
        }
        this.sendIcon.setVisibility(8);
        this.sendIcon.animate().scaleX(0.0f).scaleY(0.0f).setDuration(100L).start();
        this.micIcon.setVisibility(0);
        this.micIcon.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
    }
}
