/*
 * Collects the view model's uiState into a BidHistoryStateCollector while the activity is at least
 * STARTED, and restarts collection each time it starts again.
 */
package app.bidhistory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity

class BidHistoryObserver(private val activity: BidHistoryActivity) {
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel().uiState.collect(BidHistoryStateCollector(activity))
        }
    }
}
