/*
 * Serves clicks on the chat input's attachment and recording controls with one class, choosing the
 * action by kind. Kinds 0 to 3 report attachment options 1 to 4 to the controller's
 * RecordingListener and collapse the menu. Kind 4 opens the emoji picker, and kind 5 toggles the
 * attachment menu with a circular reveal. Any other kind finishes recording through
 * setRecordingState(3). All state lives on the shared RecordingViewController.
 */
package chat.recording;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Set at construction; it picks which branch of onClick runs for the view this listener is
     * attached to.
     */
    public final int kind;
    public final RecordingViewController owner;

    public AttachmentClickListener(RecordingViewController recordingViewController, int kind) {
        this.kind = kind;
        this.owner = recordingViewController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Animator animator;
        switch (this.kind) {
            case 0: {
                RecordingViewController controller = this.owner;
                RecordingListener listener = controller.recordingListener;
                // A missing listener skips the report, but the menu still collapses.
                if (listener != null) {
                    listener.onAttachmentOptionClicked(1);
                }
                controller.hideAttachmentMenu();
                break;
            }
            case 1: {
                RecordingViewController controller = this.owner;
                RecordingListener listener = controller.recordingListener;
                if (listener != null) {
                    listener.onAttachmentOptionClicked(2);
                }
                controller.hideAttachmentMenu();
                break;
            }
            case 2: {
                RecordingViewController controller = this.owner;
                RecordingListener listener = controller.recordingListener;
                if (listener != null) {
                    listener.onAttachmentOptionClicked(3);
                }
                controller.hideAttachmentMenu();
                break;
            }
            case 3: {
                RecordingViewController controller = this.owner;
                RecordingListener listener = controller.recordingListener;
                if (listener != null) {
                    listener.onAttachmentOptionClicked(4);
                }
                controller.hideAttachmentMenu();
                break;
            }
            case 4: {
                // Emoji picker only: the attachment menu is neither checked nor hidden.
                RecordingListener listener = this.owner.recordingListener;
                if (listener != null) {
                    listener.onEmojiPickerClick();
                    return;
                }
                return;
            }
            case 5: {
                RecordingViewController controller = this.owner;
                View menu = controller.attachmentMenu;
                // Without an attachment menu view, the click does nothing.
                if (menu != null) {
                    // A visible menu collapses, and any other visibility, invisible or gone,
                    // expands it.
                    if (menu.getVisibility() == 0) {
                        controller.hideAttachmentMenu();
                    } else {
                        menu.setVisibility(0);
                        // Reveal grows from the input bar's horizontal centre at the menu's bottom edge.
                        int left = controller.inputBar.getLeft() + (controller.inputBar.getWidth() / 2);
                        int height = menu.getHeight();
                        // The radius reaches the farthest bottom corner from the centre. An
                        // inputBar with left 0 and width 400 gives x 200; a 600 by 300 menu then
                        // gives max(200, 400) = 400 and hypot(400, 300) = 500.
                        float maxDistance = Math.max(left, menu.getWidth() - left);
                        float radius = (float) Math.hypot(maxDistance, height);
                        animator = ViewAnimationUtils.createCircularReveal(menu, left, height, 0.0f, radius);
                        // Expands over 250 ms, while hideAttachmentMenu shrinks the same circle in
                        // 200 ms.
                        animator.setDuration(250L);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                        // While the menu is open, the cancel icon and the two extra attachment
                        // options are hidden, and this branch does not show them again.
                        View cancelIcon = controller.cancelIcon;
                        if (cancelIcon != null) {
                            cancelIcon.setVisibility(8);
                        }
                        View optionA = controller.attachOptionA;
                        if (optionA != null) {
                            optionA.setVisibility(8);
                        }
                        View optionB = controller.attachOptionB;
                        if (optionB != null) {
                            optionB.setVisibility(8);
                        }
                    }
                } else {
                    return;
                }
                break;
            }
            default: {
                RecordingViewController controller = this.owner;
                // Clearing pendingDismiss first lets setSendVisible show the send icon again.
                // State 3 then restores the text input and reports completion.
                controller.pendingDismiss = false;
                controller.setRecordingState(3);
                break;
            }
        }
    }
}
