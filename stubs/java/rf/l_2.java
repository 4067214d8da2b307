// Stands for kotlin.io.CloseableKt: a(closeable, cause) is closeFinally.
package rf;

import java.io.Closeable;

public final class l_2 {
    private l_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
