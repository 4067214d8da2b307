// Stands for kotlinx.coroutines.sync.MutexImpl's CancellableContinuationWithOwner (R8-renamed): the waiter that owns a lock request.
package app.sync;

import kotlinx.coroutines.CancellableContinuation;

public final class ResultCallback {
    public final CancellableContinuation<Object> continuation;
    public final Object owner;

    public ResultCallback(CancellableContinuation<Object> continuation, Object owner) {
        this.continuation = continuation;
        this.owner = owner;
    }
}
