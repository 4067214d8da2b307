package app.addfund.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine bodies started by [AddFundNewActivity]; [step] selects which one runs.
 */
class AddFundLaunchCoroutine(
    private val step: Int,
    private val activity: AddFundNewActivity
) {
    /**
     * Runs the body chosen by step; any step outside 0 to 7 falls to the lifecycle-bound
     * collector.
     */
    suspend operator fun invoke() {
        when (step) {
            0 -> {
                activity.viewModel.loadData()
                val otpFlow = activity.viewModel.otpFlow
                // collectLatest cancels the still-running handler whenever a newer value arrives,
                // so only the latest value's work completes.
                otpFlow.collectLatest(AddFundCollectorCoroutine(activity, 0))
            }
            1 -> AddFundNewActivity.observeUiState(activity)
            2 -> AddFundNewActivity.observeUiEvents(activity)
            3 -> AddFundNewActivity.observeLoading(activity)
            4 -> AddFundNewActivity.observeErrors(activity)
            5 -> AddFundNewActivity.observeMessages(activity)
            6 -> {
                val pendingFlow = activity.viewModel.pendingFlow
                pendingFlow.collectLatest(AddFundCollectorCoroutine(activity, 1))
            }
            7 -> {
                val statusFlow = activity.viewModel.statusFlow
                statusFlow.collectLatest(PennyDropStatusCollector(activity))
            }
            // Re-run the collector each time the activity reaches STARTED
            else -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, AddFundCollectorCoroutine(activity, 2))
            }
        }
    }
}
