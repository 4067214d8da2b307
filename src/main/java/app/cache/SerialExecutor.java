/*
 * Keeps a tail task that enqueue replaces, under lock, with the result of tail.d on the executor
 * service and a CallbackDispatcher wrapping the runnable. execute skips the chain and submits
 * directly.
 */
package app.cache;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import l9.p_2;

public final class SerialExecutor implements Executor {
  public final Object lock = new Object();
  public final ExecutorService executorService;
  public p_2 tail = za.b_2.v(null);

  public SerialExecutor(ExecutorService executorService) {
    this.executorService = executorService;
  }

  // Chains the runnable after the previously queued task.
  public final p_2 enqueue(Runnable runnable) {
    synchronized (lock) {
      // Reading and replacing tail inside lock means concurrent enqueue calls each build on the
      // latest tail.
      this.tail = this.tail.d( 
          this.executorService,
          new CallbackDispatcher(1, runnable));
      return this.tail;
    }
  }

  @Override
  public final void execute(Runnable runnable) {
    executorService.execute(runnable);
  }
}
