// Stands for kotlin.collections.CollectionsKt.listOf(vararg) under an invented name.
package app.collections;

import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
