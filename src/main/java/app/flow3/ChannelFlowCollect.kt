// Relies on kotlinx.coroutines internal flow collectors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow3

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * One Flow type with two behaviours, chosen by the constructor. Mode 0 runs block against the
 * downstream collector and then collects the source. Mode 1 forwards values only while a predicate
 * holds, then stops the source.
 */
class ChannelFlowCollect<T> : Flow<T> {
    /**
     * Set to 0 or 1 by the constructor, and never changed afterwards; collect uses it to decide
     * which function type block is cast to.
     */
    private val mode: Int
    private val block: Any
    private val flow: Flow<T>

    // Runs block on the collector before collecting the flow
    constructor(block: suspend FlowCollector<T>.() -> Unit, flow: Flow<T>) {
        mode = 0
        this.block = block
        this.flow = flow
    }

    // Passes values of the flow on while block returns true
    constructor(flow: Flow<T>, block: suspend (T) -> Boolean) {
        mode = 1
        this.flow = flow
        this.block = block
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> {
                // Wrapping the collector in SafeCollector makes emissions from block check the
                // collecting context, so block cannot emit from a different coroutine context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (block as suspend FlowCollector<T>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Released in finally so the wrapper's resources are freed even if block
                    // throws. The source is then collected with the unwrapped collector.
                    safeCollector.releaseIntercepted()
                }
                // Collect source flow
                flow.collect(collector)
            }

            else -> {
                val predicate = block as suspend (T) -> Boolean
                val whileCollector = object : FlowCollector<T> {
                    override suspend fun emit(value: T) {
                        if (predicate(value)) {
                            collector.emit(value)
                        } else {
                            // The first value that fails the predicate is not emitted. Throwing,
                            // with this collector as owner, stops the upstream flow.
                            throw AbortFlowException(this)
                        }
                    }
                }
                try {
                    flow.collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends collection quietly
                    if (e.owner !== whileCollector) throw e
                    // If the coroutine itself was cancelled while aborting, this throws that
                    // cancellation instead of returning normally.
                    coroutineContext.ensureActive()
                }
            }
        }
    }
}
