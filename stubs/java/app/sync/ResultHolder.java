// Stands for kotlinx.coroutines.sync.MutexImpl (R8-renamed): resultUpdater is its owner field updater, complete is unlock.
package app.sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ResultHolder {
    public static final AtomicReferenceFieldUpdater<ResultHolder, Object> resultUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ResultHolder.class, Object.class, "owner");

    public volatile Object owner;

    public final Mutex mutex;

    public ResultHolder(boolean locked) {
        this.mutex = MutexKt.Mutex(locked);
    }

    /** unlock(owner) */
    public void complete(Object owner) {
        this.mutex.unlock(owner);
    }
}
