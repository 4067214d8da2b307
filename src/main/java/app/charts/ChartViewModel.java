/*
 * Holds the chart screen's UI state and settings. uiState starts at UIState.Idle and uiStateFlow
 * is built from it with j0_2; the remaining fields are plain mutable state with no logic in this
 * class.
 */
package app.charts;

import androidx.lifecycle.b1_2;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import app.flow3.j0_2;
import app.flow3.o0_2;
import app.flow3.u0_2;

public final class ChartViewModel extends b1_2 {
    public final j0_2 uiStateFlow;
    public final u0_2 uiState;

    public boolean loaded;
    public j0_2 mirrorFlow;
    public final AuthTokenRepository authTokenRepository;

    /** Set by ChartScreenActivity before paging starts: game, starline or jackpot; jodi or pana. */
    public String gameType;
    public String chartType;
    public String cachedKey;
    public String cachedName;
    public String cachedLabel;

    public ChartViewModel(AuthTokenRepository authTokenRepository) {
        this.authTokenRepository = authTokenRepository;
        uiState = o0_2.c(UIState.Idle.INSTANCE);
        uiStateFlow = new j0_2(uiState, 1);
    }

}
