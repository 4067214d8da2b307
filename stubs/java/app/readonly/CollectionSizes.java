// Stands for kotlin.collections.CollectionsKt (invented name: sizeOrDefault = collectionSizeOrDefault).
package app.readonly;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
