/*
 * Holds the reset screen's state and event streams. The mutable state starts at UIState.Idle and
 * is wrapped in state, and a shared event stream is wrapped in eventsFlow. The two get_ accessors
 * hand out the writable forms of both.
 */
package app.mpin;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.utils.AppPreference;

import app.flow3.j0_2;
import app.flow3.n0_2;
import app.flow3.o0_2;
import app.flow3.u0_2;

public final class MpinResetViewModel extends ViewModel {
    public final u0_2 mutableState;
    public final AuthTokenRepository authTokenRepository;
    public final AppPreference appPreference;
    public final j0_2 state;
    public final n0_2 events;
    public final j0_2 eventsFlow;

    public MpinResetViewModel(AuthTokenRepository authTokenRepository, AppPreference appPreference) {
        // appPreference must be non-null, since getClass throws otherwise; authTokenRepository is
        // stored without a check.
        appPreference.getClass();
        this.authTokenRepository = authTokenRepository;
        this.appPreference = appPreference;
        // Starting at Idle means a collector like MpinResetStateCollector only clears the progress
        // dialog until another state is set.
        u0_2 initialState = o0_2.c(UIState.Idle.INSTANCE);
        this.mutableState = initialState;
        this.state = new j0_2(initialState, 1);
        n0_2 sharedEvents = o0_2.b(0, 7);
        this.events = sharedEvents;
        this.eventsFlow = new j0_2(sharedEvents, 0);
    }

    /** The writable state, under the name ResetMpinTask uses. */
    public final u0_2 get_state() {
        return this.mutableState;
    }

    /** The event sender, under the name ResetMpinTask uses. */
    public final n0_2 get_events() {
        return this.events;
    }
}
