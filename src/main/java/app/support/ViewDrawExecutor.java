/*
 * Runs a queued action on the next frame of the activity's decor view, through a draw listener
 * that is registered once. After running an action, onDraw reads the activity's fully-drawn
 * reporter under its lock, and frames with nothing queued check a deadline set 10 seconds after
 * construction. Once either condition holds, drawPending is cleared and run() is posted, which
 * removes the listener. execute() forces a redraw while the listener is registered, and otherwise
 * posts a kind-2 TaskRunner on the next animation frame.
 */
package app.support;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.s0_2;

import app.callbacks.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

// Runs a pending action on the next draw and stops listening once the activity
// reports fully drawn or the deadline has passed.
public final class ViewDrawExecutor
implements SessionFragment,
ViewTreeObserver.OnDrawListener,
Runnable {
    public final s0_2 activity;
    /**
     * Uptime in milliseconds, fixed at construction; for example, built at 2000 ms, the listener
     * is released on the first empty frame drawn after 12000 ms.
     */
    public final long deadlineMillis;
    public boolean drawPending;
    public Runnable pendingAction;

    public ViewDrawExecutor(s0_2 activity) {
        this.activity = activity;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
    }

    /**
     * Guarded by drawPending, so repeated calls add the listener only once until it is released.
     */
    public final void registerDrawListener(View view) {
        if (!this.drawPending) {
            this.drawPending = true;
            view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener)this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingAction = runnable;
        View view = this.activity.getWindow().getDecorView();
        // While the listener is registered, a redraw is requested so onDraw runs the action:
        // invalidate() on the main thread and postInvalidate() from any other thread.
        if (this.drawPending) {
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            if (Intrinsics.areEqual((Object)looper, (Object)mainLooper)) {
                view.invalidate();
                return;
            }
            view.postInvalidate();
            return;
        }
        runnable = new TaskRunner(2, (Object)this);
        view.postOnAnimation((Runnable)runnable);
    }

    @Override
    public final void onDraw() {
        // The action runs inside the draw pass and is cleared afterwards, so each queued action
        // runs once.
        Runnable action = this.pendingAction;
        if (action != null) {
            action.run();
            this.pendingAction = null;
            DrawReporter reporter = this.activity.getFullyDrawnReporter();
            boolean fullyDrawn;
            synchronized (reporter.lock) {
                fullyDrawn = reporter.reportedFullyDrawn;
            }
            if (fullyDrawn) {
                this.drawPending = false;
                View view = this.activity.getWindow().getDecorView();
                // The listener is removed in a posted run() because ViewTreeObserver throws if an
                // OnDrawListener is removed while onDraw is being dispatched.
                view.post(this);
            }
            return;
        }
        long now = SystemClock.uptimeMillis();
        long deadline = this.deadlineMillis;
        if (now > deadline) {
            this.drawPending = false;
            View view = this.activity.getWindow().getDecorView();
            view.post(this);
        }
    }

    @Override
    public final void run() {
        // Removes this listener from the decor view's current tree observer, which is what ends
        // the draw callbacks.
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)this);
    }
}
