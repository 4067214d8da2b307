/*
 * Holds an AuthTokenRepository and two values, each created by o0_2.c and seeded with the shared
 * UIState.Idle instance. state and result are the very same objects as _state and _result, not
 * wrappers around them.
 */
package app.starline;

import androidx.lifecycle.b1_2;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.o0_2;
import app.flow3.u0_2;

public final  class AuthTokenViewModel extends b1_2 {

    public final AuthTokenRepository repository;

    public final u0_2 _state;

    public final u0_2 state;

    public final u0_2 _result;

    public final u0_2 result;

    public AuthTokenViewModel(AuthTokenRepository repository) {
        this.repository = repository;
        UIState.Idle idle = UIState.Idle.INSTANCE;
        this._state = o0_2.c(idle);
        this.state = this._state;
        this._result = o0_2.c(idle);
        this.result = this._result;
    }
}
