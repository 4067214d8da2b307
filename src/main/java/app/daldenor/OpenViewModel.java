/*
 * Holds an OpenRepository and two pairs of fields: _state starts at UIState.Idle and is exposed
 * through state, while _ticks, built by o0_2.b(0, 7), is exposed through ticks. The two j0_2
 * wrappers differ only in their second argument.
 */
package app.daldenor;

import androidx.lifecycle.b1_2;

import com.jalsaren.live.data.repository.OpenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.j0_2;
import app.flow3.n0_2;
import app.flow3.o0_2;
import app.flow3.u0_2;

public final  class OpenViewModel extends b1_2 {

    public OpenViewModel(OpenRepository openRepository) {
        this.repository = openRepository;
        this._state = o0_2.c(UIState.Idle.INSTANCE);
        this.state = new j0_2(this._state, 1);
        this._ticks = o0_2.b(0, 7);
        this.ticks = new j0_2(this._ticks, 0);
    }

    public final OpenRepository repository;
    public final u0_2 _state;
    public final j0_2 state;
    public final n0_2 _ticks;
    public final j0_2 ticks;
}
