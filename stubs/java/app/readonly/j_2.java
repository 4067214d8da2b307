// Stands for kotlin.collections.CollectionsKt (R8-renamed): Z collectionSizeOrDefault, a0 flatten.
package app.readonly;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static int Z(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static ArrayList a0(Iterable iterables) {
        List flat = CollectionsKt.flatten(iterables);
        return flat instanceof ArrayList ? (ArrayList) flat : new ArrayList(flat);
    }
}
