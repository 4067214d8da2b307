/*
 * Holds two splash UI states. Each is created from UIState.Idle by o0_2.c and exposed both
 * directly through a getter and through a j0_2 built over the same holder.
 */
package app.splash;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.OpenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.j0_2;
import app.flow3.o0_2;
import app.flow3.u_2;

public final class SplashViewModel extends ViewModel {
    public final u_2 _loginState;
    public final u_2 _updateState;

    public final j0_2 loginStateFlow;
    public final OpenRepository openRepository;

    public final j0_2 updateStateFlow;

    /**
     * The two holders are separate, so writing one state leaves the other at its current value,
     * starting from Idle.
     */
    public SplashViewModel(OpenRepository openRepository) {
        this.openRepository = openRepository;
        UIState.Idle idle = UIState.Idle.INSTANCE;
        u_2 loginState = o0_2.c(idle);
        this._loginState = loginState;
        this.loginStateFlow = new j0_2(loginState, 1);
        u_2 updateState = o0_2.c(idle);
        this._updateState = updateState;
        this.updateStateFlow = new j0_2(updateState, 1);
    }

    /** The version check publishes its result here. */
    public final u_2 getLoginState() {
        // Returns the holder itself rather than loginStateFlow, so callers receive the object
        // built by o0_2.c.
        return this._loginState;
    }

    /** The device registration call publishes its result here. */
    public final u_2 getUpdateState() {
        // Like getLoginState, hands out the holder and not updateStateFlow.
        return this._updateState;
    }
}
