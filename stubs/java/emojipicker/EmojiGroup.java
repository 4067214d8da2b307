// Stands for androidx.emoji2.emojipicker.EmojiViewItem (emoji2-emojipicker): an emoji and its
// variants (emojis).
package emojipicker;

import androidx.emoji2.emojipicker.EmojiViewItem;
import java.util.List;

public final class EmojiGroup {
    public final String emoji;
    public final List<String> emojis;

    public EmojiGroup(String emoji, List<String> variants) {
        this.emoji = emoji;
        this.emojis = variants;
    }

    public EmojiGroup(EmojiViewItem item) {
        this(item.getEmoji(), item.getVariants());
    }

    public List<String> getVariants() {
        return emojis;
    }

    public String component1() {
        return emoji;
    }

    public List<String> component2() {
        return emojis;
    }

    /** The library's EmojiViewItem with the same values. */
    public EmojiViewItem toViewItem() {
        return new EmojiViewItem(emoji, emojis);
    }
}
