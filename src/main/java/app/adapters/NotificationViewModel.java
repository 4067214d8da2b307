package app.adapters;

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
 * Holds the notification list state and its paging. The state starts as Idle on page 1, with 30
 * rows per page and more pages assumed to be available.
 */
public final class NotificationViewModel extends ViewModel {
    public final AuthTokenRepository repository;
    public final MutableStateFlow _state;
    public boolean isLoading;
    public int page;
    public final int pageSize;
    public boolean hasNextPage;

    public NotificationViewModel(AuthTokenRepository authTokenRepository) {
        this.repository = authTokenRepository;
        this._state = StateFlowKt.MutableStateFlow(UIState.Idle.INSTANCE);
        this.page = 1;
        this.pageSize = 30;
        this.hasNextPage = true;
    }

    /**
     * Loads page 1 again when refresh is true, else the next page. A call is dropped while a page
     * is loading, or when no page is left to load more from.
     */
    public final void fetchNotifications(boolean refresh) {
        if (isLoading || !refresh && !hasNextPage) {
            return;
        }
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new NotificationPageFetcher(this, refresh).fetch((Continuation) continuation), 3);
    }
}
