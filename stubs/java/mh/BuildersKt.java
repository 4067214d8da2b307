// Stands for kotlinx.coroutines.BuildersKt (R8-renamed): launch$default with its default-argument mask.
package mh;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupport;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** The launched coroutine is a JobSupport, the type R8 gave its callers. */
    public static JobSupport launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return (JobSupport) kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }
}
