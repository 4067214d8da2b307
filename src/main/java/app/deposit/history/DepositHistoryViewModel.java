package app.deposit.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the deposit history state and the current page. The state starts as Idle on page 1, with
 * 30 rows per page.
 */
public final class DepositHistoryViewModel extends ViewModel {
    public final AuthTokenRepository authTokenRepository;
    public final MutableStateFlow depositHistoryState;
    public int currentPage;
    public final int limit;

    public DepositHistoryViewModel(AuthTokenRepository authTokenRepository) {
        this.authTokenRepository = authTokenRepository;
        this.depositHistoryState = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.currentPage = 1;
        this.limit = 30;
    }

    // Default-argument bridge: bit 0 of mask set gives refresh false, bit 1 set drops page and
    // passes null. For example, mask 2 gives (true, null).
    public static void fetchDepositHistory(DepositHistoryViewModel viewModel, Integer page, int mask) {
        boolean refresh = (mask & 1) == 0;
        Integer requestedPage = (mask & 2) != 0 ? null : page;
        Object state = viewModel.depositHistoryState.getValue();
        // A new fetch is ignored, not queued, while a Loading or LoadingMore state is current.
        if (state instanceof UIState.Loading || state instanceof UIState.LoadingMore) {
            return;
        }
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> new DepositHistoryFetcher(viewModel, refresh, requestedPage).invoke((Continuation) continuation), 3);
    }
}
