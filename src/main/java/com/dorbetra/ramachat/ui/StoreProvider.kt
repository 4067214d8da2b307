/*
 * Returns the ViewModelStore of a lazily resolved owner, forcing that owner on each call.
 */
package com.dorbetra.ramachat.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("ClassName")
internal class StoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
