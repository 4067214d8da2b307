/*
 * Holds the passbook screen's paging state and the state flow the tab observes, starting at Idle
 * on page 1 with pages of 30. It launches history loads in the view model's coroutine scope.
 */
package app.passbook;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PassbookViewModel extends ViewModel {
    public final AuthTokenRepository repository;
    public final MutableStateFlow uiState;
    /**
     * Current page, starting at 1; the tab passes it to the pagination view.
     */
    public int page;
    public final int pageSize;

    public PassbookViewModel(AuthTokenRepository authTokenRepository) {
        this.repository = authTokenRepository;
        MutableStateFlow stateFlow = FlowUtilsKt.createStateFlow(UIState.Idle.INSTANCE);
        this.uiState = stateFlow;
        this.page = 1;
        this.pageSize = 30;
    }

    /** The passbook UI state, as the tab collects it. */
    public final MutableStateFlow getPassbookState() {
        return uiState;
    }

    // Default-argument bridge: each bit of mask marks a parameter that takes its default.
    public static void fetchPassbook(PassbookViewModel passbookViewModel, Integer num, int mask) {
        // Bit 0 set makes reload false, and bit 1 set replaces num with null. So mask 0 loads page
        // num with reload true, and mask 3 loads with reload false and no page.
        boolean reload = (mask & 1) == 0;
        Integer requestedPage = (mask & 2) != 0 ? null : num;
        passbookViewModel.getClass();
        // The load runs in PassbookHistoryLoader inside viewModelScope, so it is cancelled when
        // the view model is cleared.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(passbookViewModel), null, null, (Function2) (scope, continuation) -> new PassbookHistoryLoader(reload, requestedPage, passbookViewModel).load((Continuation) continuation), 3);
    }
}
