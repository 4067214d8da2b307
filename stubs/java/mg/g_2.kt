// Kotlin stdlib's kotlin.collections.ArrayDeque under its obfuscated name (typealias).
package mg

typealias g_2<E> = kotlin.collections.ArrayDeque<E>
