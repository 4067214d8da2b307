/*
 * Groups the state that a frame scheduler and its helpers share: collections created empty, a
 * pause flag starting false, and a duration scale starting at 1.0 that DurationScaleListener
 * overwrites on each change.
 */
package app.core;

import java.util.ArrayList;

public final class TransitionState {

    /**
     * Static ThreadLocal, so each thread can keep its own current state.
     */
    public static final ThreadLocal currentState = new ThreadLocal<>();

    public MediaHolder owner;
    public final s.i_2 parent;
    public final ArrayList secondary;
    public final ic.c_2 primary;

    public final ae.d_2 durationTaskRunner;

    public boolean isPaused;
    public float scale;

    public final MediaHolder frameScheduler;

    public TransitionState(MediaHolder frameScheduler) {
        this.parent = new s.i_2(0);
        this.secondary = new ArrayList();
        this.primary = new ic.c_2(this);

        this.durationTaskRunner = new ae.d_2(17, this);

        this.isPaused = false;
        this.scale = 1.0F;

        this.frameScheduler = frameScheduler;
    }
}
