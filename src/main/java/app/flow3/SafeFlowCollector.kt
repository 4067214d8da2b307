// Relies on kotlinx.coroutines internal flow collectors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely
import kotlin.coroutines.coroutineContext

class SafeFlowCollector<T>(
    private val flow: Flow<T>,
    private val block: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            // Collect the flow normally
            flow.collect(collector)
        } catch (e: Throwable) {
            // Run the block with the failure cause on a throwing collector
            ThrowingCollector(e).invokeSafely(block, e)

            // Re-throw the original failure
            throw e
        }

        // Normal completion: run the block with a null cause
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.block(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
