/*
 * Runs one of the withdraw screen's flow collections, chosen by kind, inside the coroutine it is
 * invoked in. Kinds 0 to 5 each hand one view-model flow to its own collector, and the call stays
 * suspended while that collection runs; any other kind defers to repeatOnLifecycle.
 */
package app.withdraw

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.activity.withdraw.WithdrawFundActivity
import kotlinx.coroutines.CoroutineScope

// kind selects which of the activity's flows is collected
class WithdrawCoroutine(private val withdrawFundActivity: WithdrawFundActivity, private val kind:Int) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored, and this constructor only forwards the activity and
     * kind.
     */
    constructor(withdrawFundActivity: WithdrawFundActivity, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(withdrawFundActivity, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when(kind){
            0 -> {
                 withdrawFundActivity.verifyViewModel.verifyStateFlow.collect(
                    BankListCollector(withdrawFundActivity)
                )
            }
            1 -> {
                 withdrawFundActivity.viewModel.balanceState.collect(
                    BalanceCollector(withdrawFundActivity)
                )
            }
            2 -> {
                 withdrawFundActivity.withdrawFundViewModel.uiStateFlow.collect(
                    WithdrawConditionCollector(withdrawFundActivity)
                )
            }
            3 -> {
                 // The second argument tells the shared collector which flow feeds it: 0 for
                 // the withdraw request's state, 1 for its result.
                 withdrawFundActivity.viewModel.uiState.collect(
                    LoadingStateCollector(withdrawFundActivity,0)
                )
            }
            4 -> {
                 withdrawFundActivity.viewModel.uiEventSender.collect(
                    LoadingStateCollector(withdrawFundActivity,1)
                )
            }
            5 -> {
                 withdrawFundActivity.viewModel.minMaxFundState.collect(
                    MinMaxAmountCollector(withdrawFundActivity)
                )
            }

            else -> {
                // repeatOnLifecycle starts the block made by r_2 each time the activity reaches
                // STARTED and cancels it when the activity falls below that state. It returns only
                // once the activity is destroyed.
                withdrawFundActivity.repeatOnLifecycle(Lifecycle.State.STARTED,
                    @Suppress("UNCHECKED_CAST") (r_2(withdrawFundActivity, null, 14) as suspend CoroutineScope.() -> Unit)
                )
            }
        }

    }

}
