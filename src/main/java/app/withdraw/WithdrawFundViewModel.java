/*
 * Holds the withdraw screen's request state in a MutableStateFlow that starts as Idle, keeping the
 * auth token repository it was built with. The same state flow is also exposed through a j0_2
 * built from it.
 */
package app.withdraw;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.flow3.j0_2;

public final class WithdrawFundViewModel extends ViewModel {
    public final AuthTokenRepository authTokenRepository;
    public final MutableStateFlow uiState;
    public final j0_2 uiStateFlow;

    public WithdrawFundViewModel(AuthTokenRepository authTokenRepository) {
        this.authTokenRepository = authTokenRepository;
        // Starting from Idle means a new collector first sees a state that LoadingStateCollector
        // type 0 treats only as closing the progress dialog.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.uiState = mutableStateFlow;
        this.uiStateFlow = new j0_2(mutableStateFlow, 1);
    }
}
