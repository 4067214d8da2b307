package app.history.withdraw;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import coroutines.CoroutineBuildersKt;

import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * ViewModel that holds the withdraw history UI state and the current page.
 */
public final class WithdrawHistoryViewModel extends ViewModel {

    /**
     * Repository handed to the fetch job.
     */
    public final AuthTokenRepository repository;

    /**
     * Mutable state flow holding the UI state for withdraw history.
     */
    public final MutableStateFlow state;

    /**
     * Current page number for pagination.
     */
    public int page;

    /**
     * Number of items per page.
     */
    public final int pageSize;

    public WithdrawHistoryViewModel(AuthTokenRepository authTokenRepository) {
        this.repository = authTokenRepository;

        // Starts Idle, so the first fetch passes the duplicate-call guard.
        this.state = FlowUtilsKt.mutableStateFlow(UIState.Idle.INSTANCE);

        // Pages are 1-based; the screen observer clears its list when page is 1.
        this.page = 1;
        this.pageSize = 30;
    }

    public static void fetch(WithdrawHistoryViewModel viewModel, Integer page, int i) {
        // Bit 0 of i set gives refresh false, and bit 1 set drops page and passes null. For
        // example, i = 0 gives (true, page), and i = 3 gives (false, null).
        final boolean refresh = (i & 1) == 0;
        Integer num = (i & 2) != 0 ? null : page;

        MutableStateFlow state = viewModel.state;

        // Prevent duplicate fetch calls while loading
        if (state.getValue() instanceof UIState.Loading
                || state.getValue() instanceof UIState.LoadingMore) {
            // A new fetch is ignored, not queued, while a Loading or LoadingMore state is current.
            return;
        }

        CoroutineBuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel), null, null,
                (Function2) (scope, continuation) -> new WithdrawHistoryFetcher(refresh, num, viewModel).fetch((Continuation) continuation),
                3
        );
    }
}
