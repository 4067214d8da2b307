// Stands for androidx.emoji2.emojipicker.utils.FileCache (emoji2-emojipicker, internal to the
// library, so made by reflection): the emoji list cache.
package emojiutils

import android.content.Context

class EmojiRepository(context: Context) {
    /** The library's FileCache. */
    val cache: Any = Class.forName("androidx.emoji2.emojipicker.utils.FileCache")
        .getConstructor(Context::class.java).newInstance(context)

    companion object {
        @Volatile
        var instance: EmojiRepository? = null
    }
}
