// Stands for kotlin.collections.CollectionsKt: Z is collectionSizeOrDefault, a0 is flatten.
package mg;

import java.util.List;

public final class j_2 {
    private j_2() {
    }

    public static <T> int Z(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> a0(Iterable<? extends Iterable<? extends T>> iterables) {
        return kotlin.collections.CollectionsKt.flatten(iterables);
    }
}
