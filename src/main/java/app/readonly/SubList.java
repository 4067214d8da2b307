/*
 * A fixed window over a ReadOnlyList, described by an offset and a length. get adds the offset to
 * the index and reads from the source, and subList on a window maps straight onto the underlying
 * source.
 */
package app.readonly;

import app.collections.RangeChecks;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList source;

    public final int offset;

    public final int length;

    public SubList(ReadOnlyList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // fromIndex and toIndex are checked against the source's size2 before the length is taken.
        RangeChecks.checkRange(fromIndex, toIndex, this.source.size2());
        length = toIndex - fromIndex;
    }

    @Override
    public final int size2() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Only indexes 0 to length - 1 are allowed. With offset 3, index 1 reads source position
        // 4.
        int size = this.length;
        if (index >= 0 && index < size) {
            return this.source.get(this.offset + index);
        }
        StringBuilder message = new StringBuilder();
        message.append("index: ");
        message.append(index);
        message.append(", size: ");
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        RangeChecks.checkRange(fromIndex, toIndex, this.length);
        // Indexes are moved onto the original source, so windows never chain. For example, offset
        // 2 with subList(1, 3) gives SubList(source, 3, 5).
        return new SubList(this.source, this.offset + fromIndex, this.offset + toIndex);
    }
}
