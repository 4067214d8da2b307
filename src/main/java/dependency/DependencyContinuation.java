/*
 * Carries the state of a suspending call into DependencyMachine. The L$ fields keep a map, its
 * iterator, the current DependencyKey, a Mutex and further values across a suspension, result
 * receives the resumed value, and label records where to continue.
 */
package dependency;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends rg.c_2 {
    public Map L$0;
    public Iterator L$1;
    public DependencyKey L$2;
    public kotlinx.coroutines.sync.Mutex L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final DependencyMachine this$0;

    public DependencyContinuation(DependencyMachine dependencyMachine, rg.c_2 continuation) {
        super(continuation);
        this.this$0 = dependencyMachine;
    }

    // Stores the result, flags the resumption and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
