/*
 * A CoroutineScope bound to a Lifecycle whose context Job is cancelled once the lifecycle is
 * destroyed. The constructor checks the state immediately. After body 0 of r_2 registers this
 * object as an observer, onStateChanged cancels the Job when the destroyed state arrives, and it
 * unregisters itself at the same time.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class s_2 implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle l;
    public final CoroutineContext m;

    /**
     * A scope created for an already destroyed lifecycle has its job cancelled at once.
     */
    public s_2(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.l = lifecycle;
        this.m = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Job job = (Job) coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle lifecycle = this.l;
        // No state ranks below DESTROYED, so this holds only in that state. The observer is
        // removed before the job is cancelled.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job job = (Job) this.m.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.m;
    }
}
