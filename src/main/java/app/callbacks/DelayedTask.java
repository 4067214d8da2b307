package app.callbacks;

import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jalsaren.live.ui.components.PaginationView;

import analytics.EventDispatcher;
import checks.StateChecks;
import events.EventAction;
import handlers.StateUpdater;
import listeners.ListenerQueue;
import player.IndexedAction;
import player.IndexedItem;
import player.PlaybackEngine;
import player.PlayerHandle;
import player.PlayerWrapper;
import chat.recording.AudioPlayerHelper;
import chat.recording.PlaybackListener;
import session.PlayerSession;
import tasks.SwitchedTask;
import util.DeviceInfo;
import util.LooperHandler;

// Runnable whose action is chosen by type; payload and arg are interpreted per type.
public final class DelayedTask implements Runnable {
    public final int arg;
    public final Object payload;
    public final int type;

    /**
     * Builds a type 5 task. The default branch handles it and casts payload to Exception.
     */
    public DelayedTask(int arg, Exception payload) {
        this.type = 5;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Any type outside 0 to 4 falls to the default branch, so payload must then be an Exception.
     */
    public DelayedTask(int arg, int type, Object payload) {
        this.type = type;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Builds a type 1 task. arg must be a valid index into engine.holders.
     */
    public DelayedTask(PlaybackEngine engine, int index, boolean ignore) {
        this.type = 1;
        this.payload = engine;
        this.arg = index;
    }

    @Override
    public final void run() {
        int kind = this.type;
        boolean onLooper = false;
        Object payload = this.payload;
        int arg = this.arg;
        switch (kind) {
            case 0:
                PaginationView paginationView = (PaginationView) payload;
                // Pages are numbered from 1 and children from 0, so page 3 is child 2. If there is
                // no such child, the scroll position is left unchanged.
                View childAt = ((LinearLayout) paginationView.binding.pageContainer).getChildAt(arg - 1);
                if (childAt != null) {
                    ((HorizontalScrollView) paginationView.binding.scrollView).scrollTo(childAt.getLeft() - paginationView.dpToPx(16), 0);
                    return;
                }
                return;
            case 1:

                PlaybackEngine engine = (PlaybackEngine) payload;
                EventDispatcher dispatcher = engine.eventDispatcher;
                // An arg outside holders throws ArrayIndexOutOfBoundsException before anything is
                // dispatched.
                int itemIndex = ((IndexedItem) engine.holders[arg].value).index;
                dispatcher.dispatch(dispatcher.eventContext(), 1033, new EventAction(15));
                return;
            case 2:

                PlayerWrapper controller = ((PlayerSession) payload).controller;
                String deviceInfo = DeviceInfo.summary;
                ListenerQueue queue = controller.engine.listenerSet;
                IndexedAction action = new IndexedAction(arg, 2);

                // Must run on the queue's looper thread.
                if (Looper.myLooper() == ((LooperHandler) queue.looperHandler).handler.getLooper()) {
                    onLooper = true;
                }
                StateChecks.checkState(onLooper);
                queue.pendingCount++;
                queue.enqueue(new SwitchedTask(8, queue, action));
                Integer pending = (Integer) queue.pendingValue;
                queue.apply(arg);
                return;
            case 3:
                ((StateUpdater) payload).update(arg);
                return;
            case 4:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) payload;
                // If A yields no view, nothing happens.
                View view = (View) sideSheetBehavior.A.get();
                if (view != null) {
                    sideSheetBehavior.z(view, arg, false);
                    return;
                }
                return;
            default:
                Exception exc = (Exception) payload;
                Integer messageId = AudioPlayerHelper.messageId;
                // Acts only when the failed load belongs to the current messageId. An error for
                // any other message is ignored.
                if (messageId != null && messageId.intValue() == arg) {
                    PlaybackListener playbackListener = AudioPlayerHelper.listener;
                    if (playbackListener != null) {
                        // A null exception message produces the text "Failed to load: null".
                        playbackListener.onError(arg, "Failed to load: " + exc.getMessage());
                    }
                    PlayerHandle player = AudioPlayerHelper.player;
                    AudioPlayerHelper.clearAndNotify();
                    return;
                }
                return;
        }
    }
}
