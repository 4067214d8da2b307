package app.flow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.cworld.live.R;
import com.jalsaren.live.data.model.game.GameSessionData;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.networking.UIState;

import java.util.ArrayList;
import java.util.List;

import app.bid.GameBidViewModel;
import app.bid.GameDateSessionFetch;
import app.callbacks.DialogHelper;
import app.gameselect.SessionAdapter;
import app.gameselect.SessionItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The session part every game form shares. bindMarket loads today's sessions of the market into
 * the view model; bind fills the form's session spinner from them through the four setters the
 * form passes (adapter, selection, enabled state, visibility of the session row).
 */
public final class BidFormBinder {
    // flag bit: the close session may be chosen as well as the open one (digit and pana games)
    public static final int CLOSE_SELECTABLE = 16;

    private BidFormBinder() {
    }

    /**
     * Asks the server which sessions of the market still take bids today; the answer arrives in
     * the view model's uiState.
     */
    public static void bindMarket(MarketData market, GameBidViewModel viewModel) {
        String providerId = String.valueOf(market != null ? market.getId() : null);
        Function2 fetch = (scope, continuation) ->
                new GameDateSessionFetch(viewModel, providerId).fetch((Continuation) continuation);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fetch);
    }

    /**
     * Only a main market ("game") shows the session row; Starline and Jackpot bids always go in as
     * "open". Of a main market, the open session is offered while it takes bids, and the close
     * session too when flags has CLOSE_SELECTABLE (jodi and sangam games are open-only). The
     * spinner can be changed only while more than one session is offered and the slip is empty.
     * A failed look-up is shown in an error dialog.
     */
    public static void bind(Fragment fragment, GameBidViewModel viewModel, Object binding, String gameType,
                            DialogHelper dialogHelper, Function2 setAdapter, Function2 setSelection,
                            Function2 setEnabled, Function2 setVisible, int flags) {
        boolean mainMarket = "game".equals(gameType);
        boolean closeSelectable = (flags & CLOSE_SELECTABLE) != 0;
        setVisible.invoke(binding, mainMarket);
        setEnabled.invoke(binding, false);
        // how many sessions the spinner offers; -1 until the sessions are known
        int[] offered = {-1};
        boolean[] slipEmpty = {true};

        FlowCollector sessionCollector = (value, continuation) -> {
            if (value instanceof UIState.Success && ((UIState.Success) value).getData() instanceof GameSessionData) {
                GameSessionData sessions = (GameSessionData) ((UIState.Success) value).getData();
                ArrayList<SessionItem> items = new ArrayList<>();
                if (!mainMarket || sessions.getOpenSession()) {
                    items.add(new SessionItem(fragment.getString(R.string.open), "open"));
                }
                if (mainMarket && closeSelectable && sessions.getCloseSession()) {
                    items.add(new SessionItem(fragment.getString(R.string.close), "close"));
                }
                setAdapter.invoke(binding, new SessionAdapter(fragment.requireContext(), items));
                if (!items.isEmpty()) {
                    setSelection.invoke(binding, 0);
                }
                offered[0] = items.size();
                setEnabled.invoke(binding, offered[0] > 1 && slipEmpty[0]);
                if (items.isEmpty()) {
                    DialogHelper.showErrorDialog$default(dialogHelper,
                            fragment.getString(R.string.betting_is_closed_for_today), null, null, 253);
                }
            } else if (value instanceof UIState.Error) {
                setEnabled.invoke(binding, false);
                DialogHelper.showErrorDialog$default(dialogHelper, ((UIState.Error) value).getMessage(), null, null, 253);
            } else {
                // Idle or Loading: nothing may be chosen until the sessions are known
                setEnabled.invoke(binding, false);
            }
            return Unit.INSTANCE;
        };
        FlowCollector slipCollector = (value, continuation) -> {
            slipEmpty[0] = ((List) value).isEmpty();
            setEnabled.invoke(binding, offered[0] > 1 && slipEmpty[0]);
            return Unit.INSTANCE;
        };

        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
        Function2 collectSessions = (coroutineScope, continuation) ->
                viewModel.uiStateFlow.collect(sessionCollector, (Continuation) continuation);
        Function2 collectSlip = (coroutineScope, continuation) ->
                viewModel.bidListFlow.collect(slipCollector, (Continuation) continuation);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collectSessions);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collectSlip);
    }

    public static void bind$default(Fragment fragment, GameBidViewModel viewModel, Object binding, String gameType,
                                    DialogHelper dialogHelper, Function2 setAdapter, Function2 setSelection,
                                    Function2 setEnabled, Function2 setVisible, int flags) {
        bind(fragment, viewModel, binding, gameType, dialogHelper, setAdapter, setSelection, setEnabled, setVisible, flags);
    }

    public static void bindForm(Fragment fragment, GameBidViewModel viewModel, Object binding, String gameType,
                                DialogHelper dialogHelper, Function2 setAdapter, Function2 setSelection,
                                Function2 setEnabled, Function2 setVisible, int flags) {
        bind(fragment, viewModel, binding, gameType, dialogHelper, setAdapter, setSelection, setEnabled, setVisible, flags);
    }

    public static void setUp(Fragment fragment, GameBidViewModel viewModel, Object binding, String gameType,
                             DialogHelper dialogHelper, Function2 setAdapter, Function2 setSelection,
                             Function2 setEnabled, Function2 setVisible, int flags) {
        bind(fragment, viewModel, binding, gameType, dialogHelper, setAdapter, setSelection, setEnabled, setVisible, flags);
    }

    public static void setup(Fragment fragment, GameBidViewModel viewModel, Object binding, String gameType,
                             DialogHelper dialogHelper, Function2 setAdapter, Function2 setSelection,
                             Function2 setEnabled, Function2 setVisible, int flags) {
        bind(fragment, viewModel, binding, gameType, dialogHelper, setAdapter, setSelection, setEnabled, setVisible, flags);
    }
}
