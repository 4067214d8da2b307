// AndroidX androidx.lifecycle.LifecycleOwner under its obfuscated name (typealias).
package androidx.lifecycle

typealias x_2 = LifecycleOwner
