/*
 * Holds an AuthTokenRepository and three independent UI states, each kept as a MutableStateFlow
 * for writers and a ReadonlyFlowWrapper around that same flow for observers. All three begin at
 * UIState.Idle, so an observer that reads before any load sees Idle rather than no value.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.ReadonlyFlowWrapper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthTokenViewModel extends ViewModel {
    public final AuthTokenRepository repository;

    /**
     * The primary, secondary and tertiary pairs follow the same pattern and never share a flow, so
     * setting one leaves the other two untouched.
     */
    public final MutableStateFlow primaryStateFlow;

    public final ReadonlyFlowWrapper primaryState;

    public final MutableStateFlow secondaryStateFlow;

    public final ReadonlyFlowWrapper secondaryState;

    public final MutableStateFlow tertiaryStateFlow;

    public final ReadonlyFlowWrapper tertiaryState;

    public AuthTokenViewModel(AuthTokenRepository authTokenRepository) {
        this.repository = authTokenRepository;

        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.primaryStateFlow = mutableStateFlow;

        // The wrapper is handed the same flow instance that is kept in primaryStateFlow; the
        // secondary and tertiary wrappers are built the same way from their own flows.
        ReadonlyFlowWrapper immutableStateFlow = new ReadonlyFlowWrapper( mutableStateFlow, 1);
        this.primaryState = immutableStateFlow;

        MutableStateFlow mutableStateFlow2 = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.secondaryStateFlow = mutableStateFlow2;

        ReadonlyFlowWrapper immutableStateFlow2 = new ReadonlyFlowWrapper( mutableStateFlow2, 1);
        this.secondaryState = immutableStateFlow2;

        MutableStateFlow mutableStateFlow3 = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.tertiaryStateFlow = mutableStateFlow3;

        ReadonlyFlowWrapper immutableStateFlow3 = new ReadonlyFlowWrapper( mutableStateFlow3, 1);
        this.tertiaryState = immutableStateFlow3;
    }

    /** The loaders write each state through these; observers read the wrappers above. */
    public final MutableStateFlow<Object> get_primaryState() {
        return primaryStateFlow;
    }

    public final MutableStateFlow<Object> get_secondaryState() {
        return secondaryStateFlow;
    }

    public final MutableStateFlow<Object> get_tertiaryState() {
        return tertiaryStateFlow;
    }
}
