/*
 * Backs the MPIN registration screen with the auth token repository and app preferences. It
 * exposes two streams, a UI state that starts as UIState.Idle and a separate event sender. Each is
 * kept as a writable field for the view model's side and as a ReadonlyFlow wrapper for observers.
 */
package app.auth.mpin;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.utils.AppPreference;

import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.ReadonlyFlow;
import app.flow3.UiEventSender;

public final class RegisterMpinViewModel extends ViewModel {

    public final AuthTokenRepository authTokenRepository;

    public final AppPreference appPreference;

    /**
     * This is the same flow object that uiState wraps, so it is the only place state is written.
     */
    public final MutableStateFlow mutableUiState;

    public final ReadonlyFlow uiState;

    public final UiEventSender mutableEvents;

    public final ReadonlyFlow events;

    public RegisterMpinViewModel(AuthTokenRepository authTokenRepository, AppPreference appPreference) {
        super();
        this.authTokenRepository = authTokenRepository;
        this.appPreference = appPreference;
        // Observers see Idle until some other code writes a new state.
        MutableStateFlow stateFlow = FlowUtilsKt.createStateFlow(UIState.Idle.INSTANCE);
        this.mutableUiState = stateFlow;
        this.uiState = new ReadonlyFlow(stateFlow, 1);
        UiEventSender eventSender = FlowUtilsKt.createEventSender(0, 7);
        this.mutableEvents = eventSender;
        this.events = new ReadonlyFlow(eventSender, 0);
    }

    /** The preferences, under the name SetMpinRetryCall uses. */
    public final AppPreference getPreferences() {
        return this.appPreference;
    }

    /** The writable UI state, under the name SetMpinRetryCall uses. */
    public final MutableStateFlow get_uiState() {
        return this.mutableUiState;
    }
}
