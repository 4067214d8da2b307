package app.history.result;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.DialogHelper;

import com.jalsaren.live.data.model.history.ResultHistoryData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.activity.history.result.ResultHistoryActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Draws each state of the result history. Loading shows the refresh spinner, Success lists the
 * results of every date in the merged pages (the fetcher has already joined them) and shows the
 * empty text when there are none, Error shows the message in a dialog.
 */
public final class ChatFragmentClickListener implements FlowCollector<Object> {
    public final ResultHistoryActivity activity;

    public ChatFragmentClickListener(ResultHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UIState uiState = (UIState) value;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) activity.binding.n;
        if (uiState instanceof UIState.Loading) {
            swipeRefresh.setRefreshing(true);
        } else if (uiState instanceof UIState.Success) {
            swipeRefresh.setRefreshing(false);
            ResultHistoryData data = (ResultHistoryData) ((UIState.Success) uiState).getData();
            Map docs = data != null ? data.getDocs() : null;
            if (docs != null) {
                activity.adapter.replaceGroupedItems(docs);
            } else {
                activity.adapter.items.clear();
                activity.adapter.notifyDataSetChanged();
            }
            activity.binding.p.setVisibility(activity.adapter.items.isEmpty() ? 0 : 8);
        } else if (uiState instanceof UIState.Error) {
            swipeRefresh.setRefreshing(false);
            DialogHelper.showErrorDialog$default(activity.getDialogContext(), ((UIState.Error) uiState).getMessage(), null, null, 509);
        } else if (!(uiState instanceof UIState.LoadingMore)) {
            swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
