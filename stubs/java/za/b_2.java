// Stands for an R8-merged class of library helpers: G is Coil 2's toImmutableList
// (coil.util.-Collections, whose class name Java can't spell), an unmodifiable copy of a list.
package za;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static <T> List<T> G(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
