/*
 * Adapts any zero-argument producer into one typed as a ViewModelStoreOwner.
 */
package com.dorbetra.ramachat.ui

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("ClassName")
internal class StoreOwnerProducer(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    /**
     * The cast throws if the produced value is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
