package app.terms;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the terms and conditions state. uiState and state are one and the same flow instance, and
 * it starts at Idle.
 */
public final class AuthViewModel extends ViewModel {
    public final AuthTokenRepository authTokenRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow state;

    public AuthViewModel(AuthTokenRepository authTokenRepository) {
        this.authTokenRepository = authTokenRepository;
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.uiState = flow;
        this.state = flow;
    }

    /** Loads the terms and conditions into uiState, in viewModelScope. */
    public final void fetchTermsAndConditions() {
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new TermsCallWithRetry(this).execute((Continuation) continuation), 3);
    }
}
