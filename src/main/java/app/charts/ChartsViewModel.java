/*
 * Keeps three UI state holders for the charts screen (game, starline and jackpot), each starting
 * as UIState.Idle, and starts a ProvidersRequestJob when a market is loaded. Each public read
 * field is the same object as its mutable partner, so a write through one is seen through the
 * other.
 */
package app.charts;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import mh.b0_2;

import app.flow3.o0_2;
import app.flow3.u0_2;

public final class ChartsViewModel extends ViewModel {
    public final AuthTokenRepository repository;
    public final u0_2 mutableGameState;
    public final u0_2 gameState;
    public final u0_2 mutableStarlineState;
    public final u0_2 starlineState;
    public final u0_2 mutableJackpotState;
    public final u0_2 jackpotState;

    public ChartsViewModel(AuthTokenRepository repository) {
        this.repository = repository;
        UIState.Idle idle = UIState.Idle.INSTANCE;
        this.mutableGameState = o0_2.c(idle);
        // gameState points at the very object in mutableGameState; the starline and jackpot pairs
        // below are built the same way.
        this.gameState = this.mutableGameState;
        this.mutableStarlineState = o0_2.c(idle);
        this.starlineState = this.mutableStarlineState;
        this.mutableJackpotState = o0_2.c(idle);
        this.jackpotState = this.mutableJackpotState;
    }

    public final void loadMarket(String str) {
        // Each call hands the job the market string and this view model; the job's own code
        // decides what it fetches and which of the three states it updates.
        b0_2.n(v0_2.g(this), null, null, (Function2) (scope, continuation) -> new ProvidersRequestJob(str, this).run((Continuation) continuation), 3);
    }
}
