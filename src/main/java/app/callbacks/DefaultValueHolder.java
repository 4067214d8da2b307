/*
 * Holds one shared read-only state, built once at class load, that wraps a mutable flow starting
 * at false.
 */
package app.callbacks;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyState;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class DefaultValueHolder {
    public static final ReadOnlyState DEFAULT_VALUE;

    static {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        DEFAULT_VALUE = new ReadOnlyState(state, 1);
    }
}
