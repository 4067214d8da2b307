// Stands for kotlinx.coroutines.flow.MutableSharedFlow (SharedFlowImpl, R8-renamed: p is tryEmit).
package app.flow3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class n0_2<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {

    /** tryEmit under its R8 name. */
    fun p(value: T): Boolean = flow.tryEmit(value)
}
