/*
 * Holds a repository and one state flow that starts at Idle, exposed under three field names that
 * all point to the same flow object.
 */
package app.howtoplay;

import androidx.lifecycle.b1_2;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.o0_2;
import app.flow3.u0_2;

public final class HowToPlayViewModel extends b1_2 {
    public final AuthTokenRepository repository;
    public final u0_2 stateFlow;
    public final u0_2 state;
    /** The same flow under the name the fetch (HowToPlayFetchContinuation.kt) writes. */
    public final u0_2 _state;

    public HowToPlayViewModel(AuthTokenRepository authTokenRepository) {
        this.repository = authTokenRepository;
        // Because the flow starts at Idle, the how-to-play collector does nothing until a Success
        // or an Error replaces that value.
        u0_2 flow = o0_2.c(UIState.Idle.INSTANCE);
        this.stateFlow = flow;
        this.state = flow;
        this._state = flow;
    }
}
