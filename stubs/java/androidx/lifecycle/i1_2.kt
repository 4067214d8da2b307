// AndroidX androidx.lifecycle.ViewModelStoreOwner under its obfuscated name (typealias).
package androidx.lifecycle

typealias i1_2 = ViewModelStoreOwner
