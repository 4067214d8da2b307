// Stands for kotlinx.coroutines.flow.StateFlowKt / SharedFlowKt (R8-merged): c is MutableStateFlow(value),
// b is MutableSharedFlow$default(replay, extraBufferCapacity = 0, onBufferOverflow, mask): mask bit 4 set
// gives the default SUSPEND, else the one other overflow the code passes, DROP_OLDEST.
package app.flow3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class o0_2 {
    private o0_2() {
    }

    public static u0_2 c(Object value) {
        return new u0_2(StateFlowKt.MutableStateFlow(value));
    }

    public static n0_2 b(int replay, int defaults) {
        BufferOverflow overflow = (defaults & 4) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.DROP_OLDEST;
        return new n0_2(SharedFlowKt.MutableSharedFlow(replay, 0, overflow));
    }
}
