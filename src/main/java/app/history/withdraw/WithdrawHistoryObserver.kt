/*
 * Collects the view model's state while the activity is at least STARTED, handing each value to a
 * WithdrawHistoryStateObserver. Collection stops on stop and restarts on start.
 */
package app.history.withdraw

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity

class WithdrawHistoryObserver(
    private val activity: WithdrawHistoryActivity,
) {
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel().state
                .collect(WithdrawHistoryStateObserver(activity))
        }
    }
}
