// AndroidX androidx.lifecycle.DefaultLifecycleObserver under its obfuscated name: m is onStart, s is onStop.
package androidx.lifecycle

interface f_2 : DefaultLifecycleObserver {

    fun m(owner: LifecycleOwner) {
    }

    fun s(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) = m(owner)

    override fun onStop(owner: LifecycleOwner) = s(owner)
}
