// Stands for kotlinx.coroutines.flow.StateFlowKt / SharedFlowKt under invented names: the state-flow
// makers are MutableStateFlow(value); the event-sender makers are MutableSharedFlow$default(replay,
// extraBufferCapacity = 0, onBufferOverflow, mask), mask bit 4 giving the default SUSPEND, else DROP_OLDEST.
package app.flow3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowUtilsKt {
    private FlowUtilsKt() {
    }

    public static MutableStateFlow stateOf(Object value) {
        return new u0_2(StateFlowKt.MutableStateFlow(value));
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return new u0_2(StateFlowKt.MutableStateFlow(value));
    }

    public static MutableStateFlow mutableStateFlow(Object value) {
        return new u0_2(StateFlowKt.MutableStateFlow(value));
    }

    public static MutableStateFlow stateFlowOf(Object value) {
        return new u0_2(StateFlowKt.MutableStateFlow(value));
    }

    /** The caller's own type for the state flow (a ValueFlow). */
    @SuppressWarnings("unchecked")
    public static <T> T create(Object value) {
        return (T) new u0_2(StateFlowKt.MutableStateFlow(value));
    }

    public static UiEventSender eventSender(int replay, int defaults) {
        return sharedFlow(replay, defaults);
    }

    public static UiEventSender createEventSender(int replay, int defaults) {
        return sharedFlow(replay, defaults);
    }

    public static UiEventSender createEventSender$default(int replay, int defaults) {
        return sharedFlow(replay, defaults);
    }

    public static UiEventSender mutableSharedFlow(int replay, int defaults) {
        return sharedFlow(replay, defaults);
    }

    private static UiEventSender sharedFlow(int replay, int defaults) {
        BufferOverflow overflow = (defaults & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.DROP_OLDEST;
        return new UiEventSender(replay, 0, overflow);
    }
}
