/*
 * Copies a source's holder and flow values into a Session, and turns a thrown Store fetch error
 * into a StoreFailure.
 */
package app.flow2

import app.storage.Store
import app.storage.StoreFailure
import app.storage.StoreResult
import kotlinx.coroutines.flow.FlowCollector

class SafeCollectAction(
    private val target: Session,
    private val source: Source,
) {
    suspend operator fun invoke() {
        target.media = source.holder
        // Every value writes the same notes key, so the last value collected remains.
        source.flow.collect(FlowCollector<Any?> { value ->
            target.notes[source.key] = value
        })
    }
}

suspend fun fetchSafely(source: Store): Pair<StoreResult, Boolean> {
    // A failed fetch is turned into a StoreFailure with the handler's result.
    val outcome: StoreResult = try {
        source.fetch(useCache = true)
    } catch (error: Throwable) {
        StoreFailure(error, source.handler.handle())
    }
    // The second component is true whether or not the fetch threw.
    return Pair(outcome, true)
}
