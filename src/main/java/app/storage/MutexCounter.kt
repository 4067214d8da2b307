/*
 * Guards work with a coroutine Mutex and keeps a count in the AtomicInteger held by a ValueHolder;
 * increment and current take no lock themselves.
 */
package app.storage

import holder.ValueHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class MutexCounter(s:String) : CounterLock {

    private val mutex = Mutex()
    private val counter = ValueHolder(26)

    private val context: Flow<Unit> = flow { }

    override fun getContext(): Flow<Unit> {
        return context
    }

    override suspend fun <T> tryWithLock(action: suspend (Boolean) -> T): T {
        // tryLock never suspends, so the action runs even when the lock is busy, receiving false,
        // and only a lock that was acquired is released.
        val acquired = mutex.tryLock()
        return try {
            action(acquired)
        } finally {
            if (acquired) mutex.unlock()
        }
    }

    override suspend fun increment():Int{
        return (counter.value as AtomicInteger).incrementAndGet()
    }
    override suspend fun current():Int{
        return (counter.value as AtomicInteger).get()
    }

    override suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock()
        }
    }
}
