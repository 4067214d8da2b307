// Stands for kotlinx.coroutines.flow.FlowKt (R8-renamed: h is collectLatest, taking the suspend lambda as the Function2 R8 left).
package ph

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object o0_2 {
    @JvmStatic
    suspend fun h(flow: Flow<*>, action: Function2<Any?, Continuation<Unit>, Any?>) {
        flow.collectLatest { value ->
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> action.invoke(value, continuation) }
        }
    }
}
