package app.renvaza;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RenvaZaViewModel extends ViewModel {

    public final AuthTokenRepository repository;
    public final MutableStateFlow state;
    public final MutableStateFlow stateCopy;

    public RenvaZaViewModel(AuthTokenRepository authTokenRepository) {
        this.repository = authTokenRepository;

        // StateFlow to hold the UI state for MPIN change process
        this.state = FlowUtilsKt.mutableStateFlow(UIState.Idle.INSTANCE);

        // Second reference to the same state flow
        this.stateCopy = this.state;
    }

    /** The writable state, under the name RenvaZaSubmitter uses. */
    public final MutableStateFlow getMutableState() {
        return this.state;
    }
}
