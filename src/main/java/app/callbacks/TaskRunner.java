/*
 * Runs one small task per call to run(), picked by the kind field and applied to the target
 * object, which each branch casts to the type that kind expects. Kinds 0 to 28 have their own
 * branches and any other value goes to the default, so the caller must pair each kind with a
 * matching target or the cast fails. Kinds 21 and 23 hand off to the private helpers. Kind 17 is a
 * frame loop: while spring animations remain, it posts the handler's own runner for the next
 * frame.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.l0;
import androidx.media3.ui.PlayerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.f0_2;
import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.utils.ShowKeyboardKt;

import d2.b1_2;
import d2.h0_2;

import f2.n0_2;
import f2.p0_2;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import welvera.t1_2;

import z1.e0_2;

/** Runs one of several small callbacks, chosen by {@code kind}, on its target object. */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run(); the value is fixed at construction and never changes.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 9, storing the message as the target that run() delivers.
     */
    public TaskRunner(h0_2 player, b1_2 message) {
        this.kind = 9;
        this.target = message;
    }

    /**
     * Fixes kind 8, storing the player so run() can reach its H collector.
     */
    public TaskRunner(h0_2 player, int unusedTag) {
        this.kind = 8;
        this.target = player;
    }

    /** Builds the emoji typeface and metadata and hands the result (or the failure) to the load callback. */
    private final void loadEmojiMetadata() {
        // loader.o is the lock around every read of the callback s.
        j1.o loader = (j1.o) target;
        synchronized (loader.o) {
            // With no callback left to report to, the load is skipped entirely.
            if (loader.s == null) {
                return;
            }
        }
        try {
            n0.h font = loader.b();
            int result = font.f;
            if (result == 2) {
                synchronized (loader.o) {
                }
            }
            // Only result 0 continues; any other code throws, and the catch below reports it
            // through w.
            if (result != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
            }
            com.google.firebase.messaging.t_2 metadata;
            try {
                Method traceMethod = m0.d_2.b;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.l;
                n0.h[] fonts = new n0.h[]{font};
                r0.f_2.e("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                // The finally ends a trace section even when typeface creation throws, keeping the
                // nested sections balanced.
                try {
                    typeface = h0.f_2.a.m(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = t1_2.y(loader.l, font.a);
                // Both the mapped buffer and the typeface are required; if either is missing, the
                // failure path runs instead.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new com.google.firebase.messaging.t_2(typeface, a.a_2.Q(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // s is read again under the lock, and x is called only if it is still non-null.
            synchronized (loader.o) {
                y8.a_2 callback = loader.s;
                if (callback != null) {
                    callback.x(metadata);
                }
            }
            // a() runs after both success and failure reporting, outside the lock.
            loader.a();
        } catch (Throwable failure) {
            synchronized (loader.o) {
                y8.a_2 callback = loader.s;
                if (callback != null) {
                    callback.w(failure);
                }
            }
            loader.a();
        }
    }

    /** Takes a snapshot of the changed key map, clears its dirty mark and writes it out. */
    private final void persistKeys() {
        c5.a_2 keys = (c5.a_2) target;
        // The pending reference is cleared before the snapshot is taken.
        AtomicReference pending = (AtomicReference) keys.o;
        Map map = null;
        pending.set(null);
        synchronized (keys) {
            // A mark on n means there are changes; without it, map stays null and nothing is
            // written.
            if (((AtomicMarkableReference) keys.n).isMarked()) {
                kb.d_2 data = (kb.d_2) ((AtomicMarkableReference) keys.n).getReference();
                synchronized (data) {
                    // The copy is taken under the data's own lock and wrapped as unmodifiable, so
                    // the write works on a fixed snapshot rather than the live map.
                    map = Collections.unmodifiableMap(new HashMap<>(data.a));
                }
                AtomicMarkableReference marked = (AtomicMarkableReference) keys.n;
                // The reference is kept but the mark is cleared in the same keys-locked block as
                // the copy, so no other holder of that lock sees a snapshot taken while the mark
                // is still set.
                marked.set((kb.d_2) marked.getReference(), false);
            }
        }
        // The write happens outside the keys lock, using owner.a as the name and keys.m as the
        // last argument.
        if (map != null) {
            ob.c_2 owner = (ob.c_2) keys.p;
            ((kb.g_2) owner.b).h((String) owner.a, map, keys.m);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Acts only while isLoggedIn is true; since it clears the flag first, a repeat run
                // finds false and shows no second dialog.
                BaseActivity baseActivity = (BaseActivity) target;
                int ignored = BaseActivity.u;
                if (baseActivity.j().getBoolean("isLoggedIn")) {
                    baseActivity.j().setBoolean("isLoggedIn", false);
                    LogoutRedirect onDismiss = new LogoutRedirect(baseActivity, 1);
                    DialogHelper.showErrorDialog(baseActivity.k(), "Session Expire", null, onDismiss, 249);
                }
                break;
            case 1:
                // m and l are counters: m at 0 dispatches ON_PAUSE and sets n, and l at 0 with n
                // set dispatches ON_STOP and sets o_2. With both at 0, one run sends ON_PAUSE and
                // then ON_STOP, in that order.
                l0 processOwner = (l0) target;
                androidx.lifecycle.z_2 registry = processOwner.q;
                if (processOwner.m == 0) {
                    processOwner.n = true;
                    registry.f(androidx.lifecycle.o.ON_PAUSE);
                }
                if (processOwner.l == 0 && processOwner.n) {
                    registry.f(androidx.lifecycle.o.ON_STOP);
                    processOwner.o_2 = true;
                }
                break;
            case 2:
                b.o pendingOwner = (b.o) target;
                // The pending runnable runs once and is then cleared.
                Runnable runnable = pendingOwner.m;
                if (runnable != null) {
                    runnable.run();
                    pendingOwner.m = null;
                }
                break;
            case 3:
                b.t_2.a((b.t_2) target);
                break;
            case 4:
                com.google.firebase.messaging.t_2 repo = (com.google.firebase.messaging.t_2) target;
                ((d8.g_2) repo.p).m(new a3.a_2(6, repo));
                break;
            case 5:
                // The lock object is also the queue being read. Each entry is followed by the
                // separator n, so entries "a" and "b" with separator "," are stored as "a,b,".
                // commit() writes synchronously while the lock is held.
                c1_2 prefsQueue = (c1_2) target;
                Object queueLock = prefsQueue.o;
                synchronized (queueLock) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsQueue.l).edit();
                    String key = (String) prefsQueue.m;
                    StringBuilder builder = new StringBuilder();
                    Iterator it = ((ArrayDeque) queueLock).iterator();
                    while (it.hasNext()) {
                        builder.append((String) it.next());
                        builder.append((String) prefsQueue.n);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            case 6:
                // Logs the intent action, then completes b with null.
                f0_2 serviceTask = (f0_2) target;
                StringBuilder warning = new StringBuilder("Service took too long to process intent: ");
                warning.append(serviceTask.a.getAction());
                warning.append(" finishing.");
                Log.w("FirebaseMessaging", warning.toString());
                serviceTask.b.c(null);
                break;
            case 7:
                d2.b0_2 exoPlayer = (d2.b0_2) target;
                a2.z_2 audioState = exoPlayer.D;
                Context playerContext = exoPlayer.f;
                String utilValue = e0_2.a;
                // A returned -1 is stored as session id 0.
                int generateAudioSessionId = x1.e_2.j(playerContext).generateAudioSessionId();
                if (generateAudioSessionId == -1) {
                    generateAudioSessionId = 0;
                }
                Integer sessionId = Integer.valueOf(generateAudioSessionId);
                audioState.f_3 = sessionId;
                z1.b_2 updateTask = new z1.b_2(audioState, sessionId, 0);
                z1.b0_2 eventHandler = (z1.b0_2) audioState.c;
                // The update is posted only while the handler's looper thread is alive.
                if (eventHandler.a.getLooper().getThread().isAlive()) {
                    eventHandler.c(updateTask);
                }
                break;
            case 8:
                e2.d_2 collector = ((h0_2) target).H;
                collector.M(collector.H(), 1034, new d5.m_2(18));
                break;
            case 9:
                // a(true) runs in the finally whether or not delivery throws. Only d2.j_2 is
                // caught, logged and passed to kc.l_2.j; other throwables leave run().
                b1_2 deliveredMessage = (b1_2) target;
                try {
                    synchronized (deliveredMessage) {
                    }
                    try {
                        deliveredMessage.a.c(deliveredMessage.c, deliveredMessage.d);
                    } finally {
                        deliveredMessage.a(true);
                    }
                } catch (d2.j_2 e) {
                    z1.a_2.h("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    kc.l_2.j(e);
                }
                return;
            case 10:
                Activity activity = (Activity) target;
                // A finishing activity is never recreated.
                if (!activity.isFinishing()) {
                    Handler handler = e0.b_2.g;
                    Method method = e0.b_2.f;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path needs method on SDK 26 and 27, and e or d on every
                        // older SDK. For example, SDK 27 with a null method skips straight to the
                        // plain recreate below.
                        if (((sdk != 26 && sdk != 27) || method != null) && (e0.b_2.e != null || e0.b_2.d != null)) {
                            try {
                                Object token = e0.b_2.c.get(activity);
                                // A null token or activity thread also drops through to the plain
                                // recreate.
                                if (token != null) {
                                    Object activityThread = e0.b_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        e0.a_2 callbacks = new e0.a_2(activity);
                                        // The callbacks are registered before recreation starts.
                                        // The finally posts ya.b_2 kind 4 with them even if invoke
                                        // throws, and that throw then reaches the catch and the
                                        // plain recreate.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        handler.post(new ya.b_2(3, callbacks, token));
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                // On 26 and 27, method is invoked on the activity
                                                // thread with the token and fixed arguments, instead
                                                // of calling recreate().
                                                method.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new ya.b_2(4, application, callbacks));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable th) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 11:
                // Calls M with code 1028 and then q.d().
                e2.d_2 analyticsCollector = (e2.d_2) target;
                analyticsCollector.M(analyticsCollector.H(), 1028, new d5.m_2(27));
                analyticsCollector.q.d();
                return;
            case 12:
                ((z1.m_2) target).e(-1, new e2.b_2(28));
                break;
            case 13:
                n0_2 idleTracker = (n0_2) target;
                // Nothing happens below 300000; at or above it, the owner's c1 flag is set and a0
                // restarts from 0.
                if (idleTracker.a0 >= 300000) {
                    p0_2 trackerOwner = (p0_2) idleTracker.n.m;
                    trackerOwner.c1 = true;
                    idleTracker.a0 = 0L;
                }
                break;
            case 14:
                ((f4.f_2) target).d(false);
                break;
            case 15:
                ((f4.s_2) target).s();
                break;
            case 16:
                ((PlayerView) target).invalidate();
                break;
            case 17:
                // Advances every running spring animation by one frame.
                g1.d_2 frameHandler = (g1.d_2) target;
                // The handler comes from the target's c.l_3, and each frame reads the clock once
                // for stepping (frameTime) and once for delayed starts (currentTime).
                g1.d_2 animationHandler = (g1.d_2) frameHandler.c.l_3;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList animations = animationHandler.b;
                long currentTime = SystemClock.uptimeMillis();
                // Finished animations are nulled in place rather than removed, so indices stay
                // valid during this loop; the list is compacted after it.
                for (int index = 0; index < animations.size(); index++) {
                    g1.i_2 animation = (g1.i_2) animations.get(index);
                    if (animation != null) {
                        s.i_2 delayedStarts = animationHandler.a;
                        Long startTime = (Long) delayedStarts.get(animation);
                        // A delayed animation waits while its start time is at or after now; once
                        // that time has passed, the entry is removed and the animation steps.
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                continue;
                            } else {
                                delayedStarts.remove(animation);
                            }
                        }
                        long lastFrameTime = animation.i;
                        // i of 0 marks a first frame: the time is recorded and the current value
                        // is pushed out without any physics step.
                        if (lastFrameTime == 0) {
                            animation.i = frameTime;
                            animation.c(animation.b);
                        } else {
                            animation.i = frameTime;
                            float durationScale = g1.i_2.b().g;
                            // With a duration scale of 0, elapsed becomes 2147483647 instead of
                            // dividing by zero. With scale 0.5, 16 ms between frames gives 32.
                            long deltaTime = 2147483647L;
                            if (durationScale != 0.0f) {
                                deltaTime = (long) ((frameTime - lastFrameTime) / durationScale);
                            }
                            long elapsed = deltaTime;
                            boolean skipToEnd = animation.o;
                            float pendingPosition = animation.n;
                            boolean finished;
                            // Skip-to-end applies any pending target n, jumps b to the spring
                            // target, zeroes velocity and finishes.
                            if (skipToEnd) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.m.i = pendingPosition;
                                    animation.n = Float.MAX_VALUE;
                                }
                                float finalPosition = (float) animation.m.i;
                                animation.b = finalPosition;
                                animation.a = 0.0f;
                                animation.o = false;
                                finished = true;
                            } else {
                                g1.j_2 spring = animation.m;
                                float value = animation.b;
                                float velocity = animation.a;
                                // A pending target splits the step: the first half runs toward the
                                // old target, then n becomes the target and the second half runs
                                // from that midpoint. For example, 16 ms becomes two 8 ms steps.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    long halfElapsed = elapsed / 2;
                                    g1.g_2 halfState = spring.c(value, velocity, halfElapsed);
                                    g1.j_2 updatedSpring = animation.m;
                                    updatedSpring.i = animation.n;
                                    animation.n = Float.MAX_VALUE;
                                    g1.g_2 fullState = updatedSpring.c(halfState.a, halfState.b, halfElapsed);
                                    animation.b = fullState.a;
                                    animation.a = fullState.b;
                                } else {
                                    g1.g_2 frameState = spring.c(value, velocity, elapsed);
                                    animation.b = frameState.a;
                                    animation.a = frameState.b;
                                }
                                // b is clamped into the range from h to g.
                                float max = Math.max(animation.b, animation.h);
                                animation.b = max;
                                float min = Math.min(max, animation.g);
                                animation.b = min;
                                float currentVelocity = animation.a;
                                g1.j_2 currentSpring = animation.m;
                                // The animation settles when speed is below e and distance to
                                // target is below d; it then snaps exactly to the target with zero
                                // velocity.
                                if (Math.abs(currentVelocity) < currentSpring.e && Math.abs(min - ((float) currentSpring.i)) < currentSpring.d) {
                                    animation.b = (float) animation.m.i;
                                    animation.a = 0.0f;
                                    finished = true;
                                } else {
                                    finished = false;
                                }
                            }
                            // Clamping again keeps even a snapped target within the range from h
                            // to g before c publishes b.
                            float clamped = Math.min(animation.b, animation.g);
                            animation.b = clamped;
                            animation.b = Math.max(clamped, animation.h);
                            animation.c(animation.b);
                            if (finished) {
                                ArrayList endListeners = animation.k;
                                // A finished animation leaves the shared handler's delayed map and
                                // list, and the list's dirty flag f is set. i goes back to 0 so
                                // the next start counts as a first frame.
                                animation.f = false;
                                g1.d_2 sharedHandler = g1.i_2.b();
                                sharedHandler.a.remove(animation);
                                ArrayList handlerAnimations = sharedHandler.b;
                                int indexOf = handlerAnimations.indexOf(animation);
                                if (indexOf >= 0) {
                                    handlerAnimations.set(indexOf, null);
                                    sharedHandler.f = true;
                                }
                                animation.i = 0L;
                                animation.c = false;
                                // Null listeners are skipped. A final value below 1 seeks the
                                // transition to its end: the first child's parent is detached, G
                                // moves the play time to the total J, f runs, G is cleared and the
                                // detached parent is notified. Otherwise z is called with false.
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        w4.q_2 listener = (w4.q_2) endListeners.get(listenerIndex);
                                        float fraction = animation.b;
                                        w4.r_2 seekController = listener.a;
                                        w1.o endCallback = w4.t_2.h;
                                        w4.a0_2 transition = seekController.g;
                                        if (fraction < 1.0f) {
                                            long totalDuration = transition.J;
                                            w4.u_2 firstChild = transition.Q(0);
                                            w4.u_2 cloneParent = firstChild.E;
                                            firstChild.E = null;
                                            transition.G(-1L, seekController.a);
                                            transition.G(totalDuration, -1L);
                                            seekController.a = totalDuration;
                                            androidx.fragment.app.o onEnd = seekController.f;
                                            if (onEnd != null) {
                                                onEnd.run();
                                            }
                                            transition.G.clear();
                                            if (cloneParent != null) {
                                                cloneParent.z(cloneParent, endCallback, true);
                                            }
                                        } else {
                                            transition.z(transition, endCallback, false);
                                        }
                                    }
                                }
                                // Walking backwards removes null listeners without shifting
                                // entries not yet checked.
                                for (int removeIndex = endListeners.size() - 1; removeIndex >= 0; removeIndex--) {
                                    if (endListeners.get(removeIndex) == null) {
                                        endListeners.remove(removeIndex);
                                    }
                                }
                            }
                        }
                    }
                }
                // The list is compacted only when something finished. Once it is empty on SDK 33
                // or later, the duration-scale listener is unregistered and cleared.
                if (animationHandler.f) {
                    for (int animationIndex = animations.size() - 1; animationIndex >= 0; animationIndex--) {
                        if (animations.get(animationIndex) == null) {
                            animations.remove(animationIndex);
                        }
                    }
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        g1.b_2 scaleListenerHolder = animationHandler.h;
                        ValueAnimator.unregisterDurationScaleChangeListener((g1.a_2) scaleListenerHolder.l);
                        scaleListenerHolder.l = null;
                    }
                    animationHandler.f = false;
                }
                // Posting the next frame only while animations remain is what ends the loop once
                // all of them finish.
                if (animations.size() > 0) {
                    g1.b_2 choreographerHolder = animationHandler.e;
                    TaskRunner frameRunner = animationHandler.d;
                    ((Choreographer) choreographerHolder.l).postFrameCallback(new g1.c_2(frameRunner));
                }
                break;
            case 18:
                ((ImageView) target).sendAccessibilityEvent(128);
                break;
            case 19:
                ((h1.p_2) target).sendAccessibilityEvent(128);
                break;
            case 20:
                // b is called with o_2, m and true only when n is set.
                f4.g_2 viewCallback = (f4.g_2) target;
                ga.c_2 callbackTarget = (ga.c_2) viewCallback.n;
                if (callbackTarget != null) {
                    callbackTarget.b((ga.b_2) viewCallback.o_2, (View) viewCallback.m, true);
                    break;
                }
                break;
            case 21:
                loadEmojiMetadata();
                return;
            case 22:
                k2.h countdown = (k2.h) target;
                Object lock = countdown.a;
                // Unless m is set, each run lowers l by one: reaching exactly 0 calls a(), and
                // going below 0 stores an IllegalStateException in n. For example, l of 1 leads to
                // a(), and the next run sets n.
                synchronized (lock) {
                    if (!countdown.m) {
                        long remaining = countdown.l - 1;
                        countdown.l = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                countdown.n = new IllegalStateException();
                            } else {
                                countdown.a();
                            }
                        }
                    }
                }
                break;
            case 23:
                persistKeys();
                return;
            case 24:
                app.game.bid.TwoInputBidFragment bulkFragment = (app.game.bid.TwoInputBidFragment) target;
                bulkFragment.binding.firstInput.requestFocus();
                // RESUMED is the highest lifecycle state, so compareTo >= 0 means the activity is
                // resumed; otherwise only a warning is logged.
                if (bulkFragment.requireActivity().getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                    ShowKeyboardKt.showKeyboard(bulkFragment.binding.firstInput);
                } else {
                    Log.w("BulkJodiFragment", "Activity not resumed, keyboard not shown");
                }
                break;
            case 25:
                na.e_2 settleCallback = (na.e_2) target;
                // b is cleared first. When the drag helper is absent or g() is false, x(c) runs
                // only while state s is 2; when g() is true, b(c) is called again.
                settleCallback.b = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleCallback.e;
                x0.d_2 dragHelper = sideSheetBehavior.t;
                if (dragHelper == null || !dragHelper.g()) {
                    if (sideSheetBehavior.s == 2) {
                        sideSheetBehavior.x(settleCallback.c);
                    }
                } else {
                    settleCallback.b(settleCallback.c);
                }
                break;
            case 26:
                rd.u_2 keyboardBinding = ((ne.d0_2) target).w;
                ShowKeyboardKt.showKeyboard(keyboardBinding.f);
                break;
            case 27:
                b7.k_2.b((ByteArrayInputStream) target);
                return;
            case 28:
                p6.u_2 semaphoreOwner = (p6.u_2) target;
                Semaphore semaphore = semaphoreOwner.X;
                x6.b_2 renderTarget = semaphoreOwner.z;
                // Nothing runs without a render target. If the thread is interrupted while
                // waiting, the branch exits without rendering and without a release, since no
                // permit was taken.
                if (renderTarget != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException interrupted) {
                        break;
                    }
                    try {
                        renderTarget.r(semaphoreOwner.m.b());
                    } finally {
                        semaphore.release();
                    }
                }
                break;
            default:
                ((p6.b0_2) target).c();
                return;
        }
    }
}
