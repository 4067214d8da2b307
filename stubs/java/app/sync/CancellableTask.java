// Stands for kotlinx.coroutines.sync.SemaphoreImpl (R8-renamed): cancel hands back a permit (release).
package app.sync;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class CancellableTask {
    public final Semaphore semaphore;

    public CancellableTask(int permits, int acquiredPermits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    public void cancel() {
        this.semaphore.release();
    }
}
