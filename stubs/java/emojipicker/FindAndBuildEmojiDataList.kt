// Stands for androidx.emoji2.emojipicker.BundledEmojiListLoader.loadEmoji (emoji2-emojipicker, a
// private member reached by reflection): each category's emoji list, read through the file cache.
package emojipicker

import android.content.Context
import android.content.res.TypedArray
import emojiutils.EmojiRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun findAndBuildEmojiDataList(
    emojiLists: TypedArray,
    emojiRepository: EmojiRepository,
    context: Context,
    categoryIcons: IntArray,
    categoryNames: Array<String>,
): List<EmojiCategory> {
    val loader = Class.forName("androidx.emoji2.emojipicker.BundledEmojiListLoader")
    val loadEmoji = loader.getDeclaredMethod(
        "loadEmoji", TypedArray::class.java, IntArray::class.java, Array<String>::class.java,
        Class.forName("androidx.emoji2.emojipicker.utils.FileCache"), Context::class.java, Continuation::class.java
    ).apply { isAccessible = true }
    val instance = loader.getField("INSTANCE").get(null)
    val categories = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        loadEmoji.invoke(instance, emojiLists, categoryIcons, categoryNames, emojiRepository.cache, context, continuation)
    } as List<*>
    return categories.map { EmojiCategory.of(it) }
}
