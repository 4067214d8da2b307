/*
 * Choreographer frame callback with two modes chosen by the constructor. Mode 0 runs the stored
 * Runnable on the next frame. Mode 1 uses the stored Context to post an m_2 task to the main
 * looper after a randomized delay.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import g.m_2;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {

    public final int kind;
    public final Object payload;

    public FrameCallbackTask(Runnable runnable) {
        this.kind = 0;
        this.payload = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {

            case 0:
                ((Runnable) this.payload).run();
                break;

            default:
                Context ctx = (Context) this.payload;

                // API 28 and later can create an asynchronous main-looper Handler; older versions
                // fall back to an ordinary one.
                Handler handler = (Build.VERSION.SDK_INT >= 28)
                        ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());

                // Math.max(1000, 1) is 1000, so the jitter is 0..999 and the delay falls between
                // 5000 and 5999 ms.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                int delay = 5000 + jitter;

                handler.postDelayed(
                        new m_2(ctx, 1),
                        delay
                );
                break;
        }
    }

    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 1;
        this.payload = context;
    }
}
