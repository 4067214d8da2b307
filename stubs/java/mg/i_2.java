// Stands for kotlin.collections.CollectionsKt (R8-renamed): d0 contains, j0 firstOrNull, k0 getOrNull,
// n0 joinToString$default, r0 plus, x0 sorted, y0 sortedWith, D0 toList, G0 toSet.
package mg;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {
    }

    public static boolean d0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object j0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object k0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default with limit and truncated left at -1 and "..."; mask bits 2, 4 and 32 default prefix, postfix and transform. */
    public static String n0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static List r0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List x0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List y0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List D0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set G0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
