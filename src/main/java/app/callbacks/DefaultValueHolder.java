package app.callbacks;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFlows;

public abstract class DefaultValueHolder {
    public static final ReadOnlyState DEFAULT_VALUE;

    static {
        MutableState state = StateFlows.create(Boolean.FALSE);
        // The read-only view starts at false.
        DEFAULT_VALUE = new ReadOnlyState(state, 1);
    }
}
