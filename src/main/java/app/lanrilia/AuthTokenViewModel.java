/*
 * Holds an AuthTokenRepository and three state holders, each made by o0_2.c with UIState.Idle as
 * its starting value.
 */
package app.lanrilia;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.o0_2;
import app.flow3.u0_2;

public final class AuthTokenViewModel extends ViewModel {

    public final AuthTokenRepository authTokenRepository;

    public final u0_2 _firstState;
    /**
     * The public field is the same object as _firstState, not a separate view of it. The other two
     * pairs work the same way, so writes through either name are visible through both.
     */
    public final u0_2 firstState;

    public final u0_2 _secondState;
    public final u0_2 secondState;

    public final u0_2 _thirdState;
    public final u0_2 thirdState;

    public AuthTokenViewModel(AuthTokenRepository authTokenRepository) {
        this.authTokenRepository = authTokenRepository;
        
        UIState.Idle idle = UIState.Idle.INSTANCE;
        this._firstState = o0_2.c(idle);
        this.firstState = this._firstState;

        this._secondState = o0_2.c(idle);
        this.secondState = this._secondState;

        this._thirdState = o0_2.c(idle);
        this.thirdState = this._thirdState;
    }
}
