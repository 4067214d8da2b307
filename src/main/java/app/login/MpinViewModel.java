/*
 * Holds the repository and preferences used for MPIN login and exposes two flows: a state flow
 * starting at Idle, wrapped for reading as uiState, and a shared flow for one-off events, wrapped
 * as eventFlow.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.utils.AppPreference;

import app.flow3.FlowAdapter;
import app.flow3.UiEventSender;
import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MpinViewModel extends ViewModel {
    public final AuthTokenRepository authTokenRepository;
    public final AppPreference preferences;
    public final MutableStateFlow uiStateFlow;
    public final FlowAdapter uiState;
    public final UiEventSender events;
    public final FlowAdapter eventFlow;

    public MpinViewModel(AuthTokenRepository repository, AppPreference appPreference) {
        this.authTokenRepository = repository;
        this.preferences = appPreference;
        // Because the flow starts at Idle, a collector sees no loading, success or error until
        // something writes a new state.
        this.uiStateFlow = FlowUtilsKt.mutableStateFlow(UIState.Idle.INSTANCE);
        this.uiState = new FlowAdapter(this.uiStateFlow, 1);
        this.events = FlowUtilsKt.mutableSharedFlow(0, 7);
        this.eventFlow = new FlowAdapter(this.events, 0);
    }
}
