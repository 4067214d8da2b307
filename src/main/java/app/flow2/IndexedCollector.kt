/*
 * Casts each emitted value to Item and emits it upstream inside an IndexedEntry paired with limit.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

class IndexedCollector(
    @JvmField
    val upstream: FlowCollector<Any?>,
    @JvmField
    val limit: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val item = value as Item<Any?>
        upstream.emit(IndexedEntry(limit, item))
    }
}
