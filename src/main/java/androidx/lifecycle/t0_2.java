/*
 * An observer that records in n whether it is attached to a lifecycle. n() refuses a second
 * attachment. Otherwise it registers with the lifecycle and passes key l and a provider taken from
 * m to savedStateRegistry.c. ON_DESTROY clears the flag and removes the observer, so it can be
 * attached again later. close does nothing.
 */
package androidx.lifecycle;

import f2.Checks;

public final class t0_2 implements LifecycleEventObserver, AutoCloseable {
    public boolean n;
    public final String l;
    public final s0_2 m;

    public t0_2(String str, s0_2 handle) {
        this.l = str;
        this.m = handle;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.n = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public final void n(Lifecycle lifecycle, q4.d_2 savedStateRegistry) {
        savedStateRegistry.getClass();
        lifecycle.getClass();
        // A repeated attach calls Checks.checkState with a message and returns without registering
        // again.
        if (this.n) {
            Checks.checkState("Already attached to lifecycleOwner");
            return;
        }
        this.n = true;
        lifecycle.addObserver(this);
        b.j_2 savedStateProvider = (b.j_2) this.m.a.p;
        savedStateRegistry.c(this.l, savedStateProvider);
    }
}
