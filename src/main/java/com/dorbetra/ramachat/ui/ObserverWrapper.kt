/*
 * Lets a plain Kotlin function act as an Observer, with equality based on the wrapped function.
 */
package com.dorbetra.ramachat.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapter for a [kotlin.jvm.functions.Function1] to a [Observer]. */
private class ObserverWrapper<T : Any?>(val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another Observer that is also a FunctionAdapter and whose delegate equals this
     * wrapper's function; anything else is unequal.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        return if (other is Observer<*> && other is FunctionAdapter) {
            thisFunction == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function(value)
}
