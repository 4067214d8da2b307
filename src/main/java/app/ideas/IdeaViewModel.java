package app.ideas;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the state of an idea submission. uiState and state are one and the same flow instance,
 * and it starts at Idle.
 */
public final class IdeaViewModel extends ViewModel {
    public final AuthTokenRepository authTokenRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow state;

    public IdeaViewModel(AuthTokenRepository authTokenRepository) {
        this.authTokenRepository = authTokenRepository;
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.uiState = flow;
        this.state = flow;
    }
}
