package app.mpin.flow

/**
 * Collects one of the host view model's two state flows, selected by mode.
 */
class SessionCollector(private val host: GameBidFragment, private val mode: Int) {
    suspend fun run() {
        // Mode 0 collects stateFlow; any other value collects eventFlow.
        if (mode == 0) host.viewModel.stateFlow.collect(BidStateCollector(host, 0))
        else host.viewModel.eventFlow.collect(BidStateCollector(host, 1))
    }
}
