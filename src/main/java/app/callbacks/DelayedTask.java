/*
 * Runs one of two deferred actions, picked by the type code given at construction. Type 0 scrolls
 * a pagination strip to a page button. Every other type reports an audio loading failure to the
 * playback helper's listener. All fields are final, so running one instance again repeats the same
 * action.
 */
package app.callbacks;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.jalsaren.live.ui.components.PaginationView;

import chat.recording.AudioPlayerHelper;
import chat.recording.PlaybackListener;

// Runnable whose action is chosen by type; payload and arg are interpreted per type.
public final class DelayedTask implements Runnable {
    /**
     * Page number for type 0, counted from 1, or the message id for the error branch.
     */
    public final int arg;
    public final Object payload;
    public final int type;

    /**
     * Builds the error-reporting task; type 5 is not 0, so run takes the default branch.
     */
    public DelayedTask(int arg, Exception payload) {
        this.type = 5;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Any type other than 0 falls to the default branch, so payload must then be an Exception.
     */
    public DelayedTask(int arg, int type, Object payload) {
        this.type = type;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.type;
        Object payload = this.payload;
        int arg = this.arg;
        switch (kind) {
            case 0:
                PaginationView paginationView = (PaginationView) payload;
                // The strip's children are page buttons counted from 1, so page 3 maps to child
                // index 2. If that child is missing, the strip stays where it is.
                View childAt = ((LinearLayout) paginationView.binding.pageNumbersLayout).getChildAt(arg - 1);
                if (childAt != null) {
                    ((HorizontalScrollView) paginationView.binding.pageNumbersContainer).scrollTo(childAt.getLeft() - paginationView.dpToPx(16), 0);
                    return;
                }
                return;
            default:
                Exception exc = (Exception) payload;
                Integer messageId = AudioPlayerHelper.messageId;
                // Acts only if the helper still tracks this message id, so a late failure for a
                // message it no longer tracks is dropped.
                if (messageId != null && messageId.intValue() == arg) {
                    PlaybackListener playbackListener = AudioPlayerHelper.listener;
                    if (playbackListener != null) {
                        playbackListener.onError(arg, "Failed to load: " + exc.getMessage());
                    }
                    Object player = AudioPlayerHelper.player;
                    AudioPlayerHelper.clearAndNotify();
                    return;
                }
                return;
        }
    }
}
