/*
 * Variant 0 sets q to true before calling b; every other variant calls b alone.
 */
package emojipicker

import androidx.emoji2.emojipicker.EmojiPickerView

class EmojiPickerSuspend(private val variant: Int, private val view: EmojiPickerView) {
    suspend fun execute() {
        when (variant) {
            0 -> {
                view.q = true
                view.b()
            }
            else -> view.b()
        }
    }
}
