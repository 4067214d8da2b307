// Stands for kotlin.collections.ArraysKt: toList (Z) and toSet (a0).
package mg;

import java.util.List;
import java.util.Set;

public final class h {
    private h() {
    }

    public static <T> List<T> Z(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static <T> Set<T> a0(T[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }
}
