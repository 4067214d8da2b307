// Stands for kotlin.collections.EmptyList (R8-renamed): l is its INSTANCE, the shared empty read-only list.
package mg;

import java.util.List;

public final class n_2 {
    public static final List l = kotlin.collections.CollectionsKt.emptyList();
}
