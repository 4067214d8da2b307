// Stands for kotlinx.coroutines.flow.MutableSharedFlow (SharedFlowImpl, R8-renamed: a = emit).
package app.flow3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class UiEventSender<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {

    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow<T>(replay, extraBufferCapacity, onBufferOverflow))

    /** emit under its R8 name. */
    suspend fun a(value: T) = flow.emit(value)
}
