package app.deposit.history

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.activity.history.deposit.DepositHistoryActivity

// mode 0 collects the deposit history state; any other mode runs that collection while the activity is started
class DepositHistoryLauncher(
    private val activity: DepositHistoryActivity,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> activity.viewModel.depositHistoryState.collect(DepositHistoryStateCollector(activity))
            else -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Re-enters with mode 0, so the collection is cancelled when the activity stops
                // and restarted each time it is started again.
                DepositHistoryLauncher(activity, 0).invoke()
            }
        }
    }
}
