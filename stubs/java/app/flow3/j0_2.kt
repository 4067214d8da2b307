// Stands for kotlinx.coroutines.flow ReadonlyStateFlow (kind 1) and ReadonlySharedFlow (kind 0), merged by R8: the read-only view that asStateFlow()/asSharedFlow() give of a mutable flow.
package app.flow3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class j0_2<T>(@JvmField val flow: SharedFlow<T>, @JvmField val kind: Int) : StateFlow<T> {

    /** The current value; only a state flow (kind 1) has one. */
    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = (flow as StateFlow<T>).value

    /** value under its R8 name. */
    fun i(): T = value

    override val replayCache: List<T>
        get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
