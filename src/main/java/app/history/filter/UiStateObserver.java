/*
 * A coroutine block that applies each market list UIState to the filter sheet. Loading shows the
 * progress bar. Success hides the bar, replaces the market adapter's items with the returned
 * markets, and replaces its selections with the view model's current game types. Every other state
 * only hides the bar. create stores the state in a new instance, and invoke runs it immediately.
 */
package app.history.filter;

import android.view.View;

import com.jalsaren.live.networking.UIState;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UiStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final FilterSheetFragment fragment;

    public UiStateObserver(FilterSheetFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        UiStateObserver observer = new UiStateObserver(this.fragment, continuation);
        observer.state = state;
        return observer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiStateObserver observer = (UiStateObserver) create((UIState) o, (Continuation) o1);
        observer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final UIState uiState = (UIState) this.state;
        ResultKt.throwOnFailure(obj);
        if (uiState instanceof UIState.Loading) {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
        } else if (uiState instanceof UIState.Success) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            // Success carrying null data is treated as an empty list, so the adapter is cleared
            // rather than left showing old markets.
            List list = (List) ((UIState.Success) uiState).getData();
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            MarketListAdapter marketListAdapter = this.fragment.marketAdapter;
            final List newGameTypes = (List) fragment.getViewModel().gameTypesOut.i();
            List markets = (List) marketListAdapter.items;
            // Items and selections are replaced in place, not appended to, so repeated Success
            // states do not duplicate rows. One notifyDataSetChanged then redraws the whole list.
            markets.clear();
            markets.addAll(list);
            Set selectedGameTypes = (Set) marketListAdapter.selectedIds;
            selectedGameTypes.clear();
            selectedGameTypes.addAll(newGameTypes);
            marketListAdapter.notifyDataSetChanged();
        } else {
            this.fragment.binding.progressBar.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
