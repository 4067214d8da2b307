// Stands for kotlin.collections.EmptyList (R8-renamed: l is EmptyList.INSTANCE).
package app.readonly;

import java.util.List;

public final class n_2 {
    public static final List l = kotlin.collections.EmptyList.INSTANCE;

    private n_2() {
    }
}
