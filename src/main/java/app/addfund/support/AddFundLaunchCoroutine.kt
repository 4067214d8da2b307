package app.addfund.support

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies started by [AddFundNewActivity] (AddFundCollectorCoroutine kind 2 launches
 * steps 1 to 7 while the screen is started); [step] selects which one runs.
 */
class AddFundLaunchCoroutine(
    private val activity: AddFundNewActivity,
    continuation: Continuation<*>?,
    private val step: Int
) : suspend (CoroutineScope) -> Unit {
    // The collectors are the R8 form of suspend lambdas (SuspendLambda of arity 2).
    /**
     * Runs the body chosen by step; any step outside 1 to 6 collects the ₹1 verification status.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (step) {
            0 -> {
                activity.getBankViewModel().fetchBankDetails()
                // collectLatest cancels the still-running handler whenever a newer value arrives,
                // so only the latest value's work completes.
                activity.getBankViewModel().lockEventsFlow.collectLatest(AddFundCollectorCoroutine(activity, null, 0) as suspend (Any?) -> Unit)
            }
            // The collections below re-enter the activity's state machines.
            1 -> suspendCoroutineUninterceptedOrReturn<Unit> { AddFundNewActivity.collectState(activity, it) }
            2 -> suspendCoroutineUninterceptedOrReturn<Unit> { AddFundNewActivity.collectPoll(activity, it) }
            3 -> suspendCoroutineUninterceptedOrReturn<Unit> { AddFundNewActivity.collectLoad(activity, it) }
            4 -> suspendCoroutineUninterceptedOrReturn<Unit> { AddFundNewActivity.collectLimits(activity, it) }
            5 -> suspendCoroutineUninterceptedOrReturn<Unit> { AddFundNewActivity.collectBalance(activity, it) }
            6 -> activity.getBankViewModel().refreshEventsFlow.collectLatest(AddFundCollectorCoroutine(activity, null, 1) as suspend (Any?) -> Unit)
            else -> activity.getBankViewModel().referenceStateFlow.collectLatest(PennyDropStatusCollector(activity, null) as suspend (Any?) -> Unit)
        }
    }
}
