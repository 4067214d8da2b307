/*
 * Holds the bid history paging state and starts fetches in the view model's coroutine scope.
 * Paging starts at page 1 with a page size of 30, and canLoadMore starts true. fetchBidHistory
 * resolves defaulted arguments, checks the guard, then launches a BidHistoryFetcher.
 */
package app.bidhistory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuildersKt;
import app.flow3.FlowUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.networking.UIState;

import java.util.List;

public final class BidHistoryViewModel extends ViewModel {
    public boolean loading;
    public final AuthTokenRepository authRepository;
    public final MutableStateFlow uiState;
    public int page;
    public final int pageSize;
    public boolean canLoadMore;

    public BidHistoryViewModel(AuthTokenRepository authtokenrepository) {
        authRepository = authtokenrepository;
        uiState = FlowUtilsKt.stateFlowOf(UIState.Idle.INSTANCE);
        page = 1;
        pageSize = 30;
        canLoadMore = true;
    }

    public static void fetchBidHistory(BidHistoryViewModel bidhistoryviewmodel, Integer integer, String marketId, String sessions, String ids, List list, int i) {
        // Bits of i mark the arguments that take their default values.
        boolean nextPage = (i & 1) == 0;
        Integer page;
        if ((i & 2) != 0) {
            page = null;
        } else {
            page = integer;
        }
        if ((i & 8) != 0) {
            sessions = "";
        }
        if ((i & 16) != 0) {
            ids = "";
        }
        if ((i & 32) != 0) {
            list = EmptyList.INSTANCE;
        }
        bidhistoryviewmodel.getClass();
        marketId.getClass();
        // Skips the launch while loading is set, or when no more pages remain and the call neither
        // asks for the next page nor names a page.
        if (bidhistoryviewmodel.loading || !bidhistoryviewmodel.canLoadMore && !nextPage && page == null) {
            return;
        }
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(bidhistoryviewmodel), null, null, new BidHistoryFetcher(bidhistoryviewmodel, nextPage, page, marketId, sessions, list, ids, null), 3);
    }
}
