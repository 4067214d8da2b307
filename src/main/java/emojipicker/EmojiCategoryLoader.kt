/*
 * Builds the picker's category list from resource arrays, plus an index from each emoji to its
 * variant group, and stores both in process-wide properties. A shared EmojiRepository is reused or
 * created before findAndBuildEmojiDataList runs. A group with variants [a, b, c] maps a, b and c
 * each to [a, b, c]. If an emoji sits in two groups, associate keeps the later one.
 */
package emojipicker

import android.content.Context
import com.cworld.live.R
import emojiutils.EmojiRepository
import emojiutils.EmojiSupport
import kotlinx.coroutines.coroutineScope

object EmojiCategoryLoader {
    /**
     * Reading either property before loadCategories completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categories: List<EmojiCategory>
    lateinit var emojiByCategory: Map<String, List<String>>

    suspend fun loadCategories(context: Context) {
        val categoryNames = context.resources.getStringArray(R.array.category_names)
        val categoryIconsTypedArray = context.resources.obtainTypedArray(R.array.emoji_categories_icons)
        val categoryIcons = IntArray(categoryIconsTypedArray.length()) { index ->
            categoryIconsTypedArray.getResourceId(index, 0)
        }
        // Safe to recycle here because the ids were already copied into categoryIcons.
        categoryIconsTypedArray.recycle()

        // Use the gender-inclusive data set only when the platform can render newer emoji
        val rawRes = if (EmojiSupport.isSupported("\uD83E\uDD71")) {
            R.array.emoji_by_category_raw_resources_gender_inclusive
        } else {
            R.array.emoji_by_category_raw_resources
        }

        // The second check inside the lock stops two concurrent loaders from both creating a
        // repository.
        val emojiRepository = EmojiRepository.instance ?: synchronized(EmojiRepository) {
            EmojiRepository.instance ?: EmojiRepository(context).also { EmojiRepository.instance = it }
        }
        val emojiLists = context.resources.obtainTypedArray(rawRes)
        categories = try {
            coroutineScope {
                findAndBuildEmojiDataList(
                    emojiLists,
                    emojiRepository,
                    context,
                    categoryIcons,
                    categoryNames
                )
            }
        } finally {
            // Released in finally so the typed array is recycled even when building fails or is
            // cancelled.
            emojiLists.recycle()
        }

        // Every emoji of a group maps to the full variant list of that group
        emojiByCategory = categories
            .flatMap { it.emojiDataList }
            .filter { it.variants.isNotEmpty() }
            .flatMap { (_, variants) -> variants.map { EmojiGroup(it, variants) } }
            .associate { it.emoji to it.variants }
    }
}
