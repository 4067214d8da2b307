// AndroidX androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name: t is ProcessLifecycleOwner.get(), q its lifecycle, q.a addObserver.
package androidx.lifecycle

class l0 private constructor(private val owner: LifecycleOwner) : LifecycleOwner by owner {

    @JvmField
    val q = Observers(owner.lifecycle)

    class Observers(private val lifecycle: Lifecycle) {
        fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer)
    }

    companion object {
        @JvmField
        val t = l0(ProcessLifecycleOwner.get())
    }
}
