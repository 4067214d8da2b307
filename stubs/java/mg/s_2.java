// Stands for kotlin.collections.MapsKt (R8-renamed: Q is mapOf(vararg pairs)).
package mg;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class s_2 {
    private s_2() {
    }

    public static Map Q(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
