// Stands for members of androidx.emoji2.emojipicker.EmojiPickerView (emoji2-emojipicker) that the
// library keeps to itself, reached by reflection: q is recentNeedsRefreshing, b() is refreshRecent().
package emojipicker

import androidx.emoji2.emojipicker.EmojiPickerView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

var EmojiPickerView.q: Boolean
    get() = EmojiPickerView::class.java.getDeclaredField("recentNeedsRefreshing")
        .apply { isAccessible = true }.getBoolean(this)
    set(value) = EmojiPickerView::class.java.getDeclaredField("recentNeedsRefreshing")
        .apply { isAccessible = true }.setBoolean(this, value)

suspend fun EmojiPickerView.b() {
    val refreshRecent = EmojiPickerView::class.java
        .getMethod("refreshRecent\$emoji2_emojipicker_release", Continuation::class.java)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> refreshRecent.invoke(this, continuation) }
}
