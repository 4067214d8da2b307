// Stands for kotlin.collections.MapsKt (R8-renamed): O getValue, P mapCapacity, Q mapOf(vararg pairs),
// R putAll(map, pairs). The pairs come as lg.h, kotlin.Pair under its R8 name.
package app.readonly;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import lg.h;

public final class s_2 {
    private s_2() {
    }

    public static Object O(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map Q(h... pairs) {
        return MapsKt.mapOf(toPairs(pairs));
    }

    public static void R(Map map, h[] pairs) {
        MapsKt.putAll(map, toPairs(pairs));
    }

    private static Pair[] toPairs(h[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }
}
