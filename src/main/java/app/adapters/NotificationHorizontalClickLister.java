package app.adapters;

import app.callbacks.DialogHelper;
import app.callbacks.ProgressDialogHelper;

import com.jalsaren.live.data.model.user_profile.NotificationData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.notification.NotificationActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Draws each state of the notification list. Loading shows the progress dialog, LoadingMore adds
 * the loading row at the end, Success replaces the rows with the merged pages (the fetcher has
 * already joined them) and shows the empty-state block when there are none, Error drops the
 * loading row and shows the message in a dialog.
 */
public final class NotificationHorizontalClickLister implements FlowCollector<Object> {
    public final NotificationActivity activity;

    public NotificationHorizontalClickLister(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UIState uiState = (UIState) value;
        ArrayList rows = activity.notifications;
        if (uiState instanceof UIState.Loading) {
            ProgressDialogHelper.show(activity, false, null);
        } else if (uiState instanceof UIState.LoadingMore) {
            if (rows.isEmpty() || rows.get(rows.size() - 1) != null) {
                rows.add(null);
                activity.adapter.notifyItemInserted(rows.size() - 1);
            }
        } else if (uiState instanceof UIState.Success) {
            ProgressDialogHelper.dismiss();
            NotificationData data = (NotificationData) ((UIState.Success) uiState).getData();
            List docs = data != null ? data.getDocs() : null;
            rows.clear();
            if (docs != null) {
                rows.addAll(docs);
            }
            // The player's row may be gone or moved, so the selection starts again.
            activity.selectedPosition = -1;
            activity.selectedHolder = null;
            activity.adapter.notifyDataSetChanged();
            activity.binding.emptyState.setVisibility(rows.isEmpty() ? 0 : 8);
        } else if (uiState instanceof UIState.Error) {
            ProgressDialogHelper.dismiss();
            int last = rows.size() - 1;
            if (last >= 0 && rows.get(last) == null) {
                rows.remove(last);
                activity.adapter.notifyItemRemoved(last);
            }
            DialogHelper.showErrorDialog$default(activity.getDialogContext(), ((UIState.Error) uiState).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
