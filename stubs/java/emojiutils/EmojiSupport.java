// Stands for androidx.emoji2.emojipicker.utils.UnicodeRenderableManager (emoji2-emojipicker).
package emojiutils;

import androidx.emoji2.emojipicker.utils.UnicodeRenderableManager;

public final class EmojiSupport {
    private EmojiSupport() {
    }

    /** UnicodeRenderableManager.isEmojiRenderable(emoji). */
    public static boolean isSupported(String emoji) {
        return UnicodeRenderableManager.INSTANCE.isEmojiRenderable$emoji2_emojipicker_release(emoji);
    }
}
