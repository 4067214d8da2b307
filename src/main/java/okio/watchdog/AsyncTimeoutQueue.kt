package okio.watchdog

import java.util.concurrent.TimeUnit

internal object AsyncTimeoutQueue {
  fun schedule(node: AsyncTimeout) {
    if (idleSentinel == null) {
      // One-time setup: create the sentinel and start the watchdog thread.
      idleSentinel = AsyncTimeout()
      // A daemon thread, so the watchdog never keeps the process alive on its own.
      WatchdogThread("Okio Watchdog").apply {
        isDaemon = true
        start()
      }
    }

    node.setTimeoutAt()

    // Add the node to the queue, in the appropriate position.
    val size = queue.size + 1
    queue.size = size
    val array = queue.array
    // The heap starts at index 1, so slot size must stay below array.size. An 8-slot array holds
    // nodes 1..7, and the eighth node grows it to 16.
    if (size == array.size) {
      val grown = arrayOfNulls<AsyncTimeout>(size * 2)
      array.copyInto(grown)
      queue.array = grown
    }
    queue.siftUp(node, size)
    // Only a new head shortens the watchdog's wait, so only then is it woken.
    if (node.index == 1) {
      condition.signal()
    }
  }

  @Throws(InterruptedException::class)
  fun takeNext(): AsyncTimeout? {
    var first = queue.array[1]
    if (first == null) {
      val startNanos = System.nanoTime()
      condition.await(IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)

      // After the idle wait, a non-empty queue yields nothing yet.
      first = queue.array[1]
      if (first != null) return null

      // The await can return early, so the elapsed time decides whether the idle timeout really
      // passed.
      val waitDuration = System.nanoTime() - startNanos
      return if (waitDuration < IDLE_TIMEOUT_NANOS) {
        null // Woke up before the idle timeout elapsed.
      } else {
        idleSentinel // The queue has been idle for at least IDLE_TIMEOUT_MILLIS.
      }
    }

    val waitNanos = first.remainingNanos(System.nanoTime())

    // The head of the queue hasn't timed out yet. Await that.
    if (waitNanos > 0) {
      condition.await(waitNanos, TimeUnit.NANOSECONDS)
      return null
    }

    // The queue head has timed out. Remove it and mark it as timed out.
    queue.remove(first)
    first.state = 2
    return first
  }
}
