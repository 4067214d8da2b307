// Stands for androidx.emoji2.emojipicker.BundledEmojiListLoader.EmojiDataCategory
// (emoji2-emojipicker): a category's header icon, name and emoji list.
package emojipicker;

import androidx.emoji2.emojipicker.BundledEmojiListLoader;
import androidx.emoji2.emojipicker.EmojiViewItem;
import java.util.ArrayList;
import java.util.List;

public final class EmojiCategory {
    public final int headerIconId;
    public final String categoryName;
    public final List<EmojiGroup> emojiDataList;

    public EmojiCategory(int headerIconId, String categoryName, List<EmojiGroup> emojiDataList) {
        this.headerIconId = headerIconId;
        this.categoryName = categoryName;
        this.emojiDataList = emojiDataList;
    }

    /** From the library's EmojiDataCategory. */
    public static EmojiCategory of(Object dataCategory) {
        BundledEmojiListLoader.EmojiDataCategory category = (BundledEmojiListLoader.EmojiDataCategory) dataCategory;
        // This list is a copy, made once, with each EmojiViewItem wrapped as an EmojiGroup, unlike
        // the library's getEmojiDataList, which returns its own items.
        List<EmojiGroup> groups = new ArrayList<>();
        for (EmojiViewItem item : category.getEmojiDataList()) {
            groups.add(new EmojiGroup(item));
        }
        return new EmojiCategory(category.getHeaderIconId(), category.getCategoryName(), groups);
    }

    public int getHeaderIconId() {
        return headerIconId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<EmojiGroup> getEmojiDataList() {
        return emojiDataList;
    }
}
