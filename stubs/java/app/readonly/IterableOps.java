// Stands for kotlin.collections.CollectionsKt (invented names: toList, toOrderedList = toList, which keeps the
// iteration order).
package app.readonly;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableOps {
    private IterableOps() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toOrderedList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
