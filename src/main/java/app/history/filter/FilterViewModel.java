package app.history.filter;

import androidx.lifecycle.ViewModel;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import kotlin.collections.EmptyList;

import app.flow3.o0_2;
import app.flow3.u0_2;

/**
 * Holds the filter sheet's market list, selected markets, game types and UI state.
 */
public final class FilterViewModel extends ViewModel {
    public final AuthTokenRepository repository;
    public final u0_2 _markets;
    public final u0_2 markets;
    public final u0_2 _selectedMarkets;
    public final u0_2 selectedMarkets;
    public final u0_2 _gameTypes;
    public final u0_2 gameTypes;
    public final u0_2 _uiState;
    public final u0_2 uiState;
    /** The sessions chosen on submit (open, close), held in markets; the session chips follow it. */
    public final u0_2 statusFilter;
    /** The bid statuses chosen on submit, held in gameTypes; the status chips follow it. */
    public final u0_2 resultFilter;
    /**
     * The checked market ids, held in selectedMarkets (set on every chip toggle); the market list
     * re-checks them when the sheet reopens.
     */
    public final u0_2 gameTypeFilter;
    public final u0_2 gameTypesOut;

    public FilterViewModel(AuthTokenRepository repository) {
        this.repository = repository;
        EmptyList emptyList = EmptyList.INSTANCE;
        this._markets = o0_2.c(emptyList);
        // Each public field is the same object as its underscored twin. All lists start empty, and
        // the UI state starts Idle.
        this.markets = this._markets;
        this._selectedMarkets = o0_2.c(emptyList);
        this.selectedMarkets = this._selectedMarkets;
        this._gameTypes = o0_2.c(emptyList);
        this.gameTypes = this._gameTypes;
        this._uiState = o0_2.c(UIState.Idle.INSTANCE);
        this.uiState = this._uiState;
        this.statusFilter = this._markets;
        this.resultFilter = this._gameTypes;
        this.gameTypeFilter = this._selectedMarkets;
        this.gameTypesOut = this._selectedMarkets;
    }
}
