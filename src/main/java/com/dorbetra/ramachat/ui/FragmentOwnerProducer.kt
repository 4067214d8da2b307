/*
 * Returns the given fragment itself as the view model owner on every call.
 */
package com.dorbetra.ramachat.ui

import androidx.fragment.app.Fragment

@Suppress("ClassName")
internal class FragmentOwnerProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
