/*
 * Touch handler that forwards events to ChatFragment.onInputTouch for kind 0 and otherwise drives
 * hold-to-record on a RecordingViewController. Press-down stores the start point and thresholds,
 * swaps the input bar for the recording UI and starts the timer runnable. Moves compare the drag
 * with those thresholds to cancel by sliding sideways or lock by sliding up, and release or cancel
 * ends the recording. isResetting is shared across these steps: once a slide has ended the
 * gesture, it blocks further moves and the release until the next press-down clears it.
 */
package com.dorbetra.ramachat.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import chat.recording.RecordingListener;
import chat.recording.RecordingViewController;

import gestures.PressRunnable;

public final class ChatTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ChatTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return ChatFragment.onInputTouch((ChatFragment) this.target, view, motionEvent);
            default:
                RecordingViewController recordView = (RecordingViewController) this.target;
                // While a recording is already running, every event is consumed and ignored, so
                // touches here cannot restart or end it.
                if (recordView.isRecording) {
                    return true;
                }
                int action = motionEvent.getAction();
                if (action == 0) {
                    if (!recordView.isRecording) {
                        // The thresholds scale with screen width: at 1080 px, a sideways slide
                        // beyond 360 px cancels and an upward slide beyond 432 px locks.
                        recordView.cancelOffset = recordView.screenWidth / 3.0f;
                        recordView.lockOffset = recordView.screenWidth / 2.5f;
                        recordView.dragX = motionEvent.getRawX();
                        recordView.dragY = motionEvent.getRawY();
                        recordView.pendingDismiss = false;
                        RecordingListener recordingListener = recordView.recordingListener;
                        if (recordingListener != null) {
                            recordingListener.onRecordingStarted();
                        }
                        recordView.isResetting = false;
                        recordView.messageInput.setVisibility(4);
                        recordView.inputBar.setVisibility(4);
                        recordView.attachButton.setVisibility(4);
                        recordView.micIcon.animate().scaleX(1.3f).scaleY(1.3f).setDuration(200L).setInterpolator(new OvershootInterpolator()).start();
                        recordView.timerText.setVisibility(0);
                        recordView.lockHint.setVisibility(0);
                        recordView.slideHint.setVisibility(0);
                        recordView.micButton.setVisibility(0);
                        recordView.timerText.startAnimation(recordView.blinkAnimation);
                        recordView.waveLeft.startAnimation(recordView.jumpAnimation);
                        recordView.waveRight.startAnimation(recordView.jumpFastAnimation);
                        recordView.recordSeconds = 0;
                        // The timer runnable is created once and reused. Removing it before
                        // posting keeps a single pending copy on the handler if one is still
                        // queued.
                        if (recordView.pressRunnable == null) {
                            recordView.pressRunnable = new PressRunnable(16, recordView);
                        }
                        recordView.timerHandler.removeCallbacks(recordView.pressRunnable);
                        recordView.timerHandler.post(recordView.pressRunnable);
                    }
                } else if (action == 1 || action == 3) {
                    // ACTION_CANCEL (3) discards with d(1) and a real ACTION_UP runs d(4), unless
                    // a slide has already finished the gesture.
                    if (!recordView.isResetting) {
                        recordView.setRecordingState(action == 1 ? 4 : 1);
                    }
                } else if (action == 2 && !recordView.isResetting) {
                    float abs = Math.abs(recordView.dragX - motionEvent.getRawX());
                    float abs2 = Math.abs(recordView.dragY - motionEvent.getRawY());
                    // A drag counts only once it exceeds ten slideOffset units on its dominant
                    // axis. Smaller jitters leave direction at 3 and change nothing.
                    float threshold = recordView.slideOffset * 10.0f;
                    // 1 = horizontal slide, 2 = upward slide, 3 = no gesture
                    int direction;
                    if (abs > abs2 && abs > threshold) {
                        // A horizontal slide counts only toward the start edge, leftwards normally
                        // and rightwards when isRtl, so dragging the other way is ignored.
                        direction = recordView.isRtl ? motionEvent.getRawX() > recordView.dragX ? 1 : 3 : motionEvent.getRawX() < recordView.dragX ? 1 : 3;
                    } else if (abs2 > abs && abs2 > threshold && motionEvent.getRawY() < recordView.dragY) {
                        direction = 2;
                    } else {
                        direction = 3;
                    }
                    if (direction == 1) {
                        // rawX is the signed offset from the press point and is negative when
                        // moving left, so the mic icon and hint follow the finger directly.
                        float rawX = -(recordView.dragX - motionEvent.getRawX());
                        float abs3 = Math.abs(rawX);
                        if (abs3 > recordView.cancelOffset) {
                            recordView.isResetting = true;
                            recordView.setRecordingState(1);
                            recordView.micIcon.setTranslationX(0.0f);
                            recordView.slideHint.setTranslationX(0.0f);
                        } else {
                            recordView.micIcon.setTranslationX(rawX);
                            recordView.slideHint.setTranslationX(rawX);
                            recordView.lockHint.setTranslationY(0.0f);
                            recordView.micIcon.setTranslationY(0.0f);
                            // The lock hint is VISIBLE while the sideways drag stays under twenty
                            // slideOffset units and GONE beyond that.
                            recordView.lockHint.setVisibility(abs3 < recordView.slideOffset * 20.0f ? 0 : 8);
                        }
                    } else if (direction == 2) {
                        float rawY = -(recordView.dragY - motionEvent.getRawY());
                        // rawY is negative when moving up. Past -lockOffset the gesture locks into
                        // state 2, and isResetting stops the later release from calling
                        // setRecordingState again.
                        if (rawY < (-recordView.lockOffset)) {
                            recordView.pendingDismiss = true;
                            recordView.isResetting = true;
                            recordView.setRecordingState(2);
                            recordView.micIcon.setTranslationY(0.0f);
                            recordView.lockHint.setTranslationY(0.0f);
                        } else {
                            if (recordView.lockHint.getVisibility() != 0) {
                                recordView.lockHint.setVisibility(0);
                            }
                            recordView.micIcon.setTranslationY(rawY);
                            // Below the lock point the lock hint moves at half the mic icon's
                            // rate, and the mic is recentred horizontally.
                            recordView.lockHint.setTranslationY(rawY / 2.0f);
                            recordView.micIcon.setTranslationX(0.0f);
                        }
                    }
                }
                // The recording branch reports every event as handled, so the view keeps receiving
                // the rest of the gesture after the press-down.
                return true;
        }
    }
}
