package app.bid2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class StartupTask(private val owner: BidListFragment, continuation: Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    // Both flows are state flows, so collecting them never completes.
    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 collects the bid list; any other value collects the removed bid with a
        // collector tagged 1.
        when (variant) {
            0 -> owner.getBidViewModel().bidListFlow.collect(
                BidStateCollector(
                    owner,
                    0,
                )
            )
            else -> owner.getBidViewModel().removedBidFlow.collect(
                BidStateCollector(
                    owner,
                    1,
                )
            )
        }
    }
}
