// Stands for kotlinx.coroutines.flow.MutableStateFlow (R8-renamed: i is value, k(expected, update)
// updates the state: a null expected sets it, as setValue does, else it is compareAndSet). It is also
// a u_2, the other R8 name of MutableStateFlow.
package app.flow3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class u0_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, u_2 {

    fun i(): Any? = flow.value

    fun k(expected: Any?, update: Any?): Boolean {
        if (expected == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expected, update)
    }
}
