// Stands for kotlin.collections.CollectionsKt (R8-renamed; D0 = toList, default-argument masks kept).
package app.readonly;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** toList, as used by distinct(): the set's elements in order. */
    public static List D0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** toMutableList of a collection, which is an ArrayList. */
    public static ArrayList toArrayList(Collection collection) {
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static Collection toCollection(Iterable iterable, Collection destination) {
        return kotlin.collections.CollectionsKt.toCollection(iterable, destination);
    }

    public static boolean[] toBooleanArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toBooleanArray(collection);
    }

    /** joinToString$default: bit 1 leaves out the prefix, bit 2 the postfix, bit 5 the transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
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
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
