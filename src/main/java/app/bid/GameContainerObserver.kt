/*
 * Picks one of three suspending jobs for the activity by kind: collect the wallet balance, collect
 * the bid list, or rerun a block while resumed.
 */
package app.bid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.game.activity.GameContainerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs one of the activity's observers; [kind] picks which one. */
class GameContainerObserver(
    private val activity: GameContainerActivity,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val container = activity.paymentViewModel
                // Suspends for as long as balanceState keeps emitting, passing each value to
                // WalletBalanceCollector.
                container.balanceState.collect(WalletBalanceCollector(activity))
            }
            1 -> {
                activity.gameViewModel().bidListFlow.collect(StateEmitter(0, activity))
            }
            else -> {
                // Any kind other than 0 or 1 ends up here; repeatOnLifecycle starts the block each
                // time the activity reaches RESUMED and cancels it when it drops below.
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED, r_2(activity, null, 2) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

}
