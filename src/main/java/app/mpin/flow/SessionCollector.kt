package app.mpin.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects one of the host view model's two state flows, selected by mode.
 */
class SessionCollector(private val host: GameBidFragment, continuation: Continuation<*>?, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 collects the bid list; any other value collects the removed bid.
        if (mode == 0) host.getBidViewModel().bidListFlow.collect(BidStateCollector(host, 0))
        else host.getBidViewModel().removedBidFlow.collect(BidStateCollector(host, 1))
    }
}
