package app.bid2

internal class StartupTask(private val owner: BidListFragment, private val variant: Int) {

    // Both flows are state flows, so collecting them never completes.
    suspend fun run() {
        // Variant 0 collects bidState; any other value collects bidListState with a collector
        // tagged 1.
        when (variant) {
            0 -> owner.viewModel.bidState.collect(
                BidStateCollector(
                    owner,
                    0,
                )
            )
            else -> owner.viewModel.bidListState.collect(
                BidStateCollector(
                    owner,
                    1,
                )
            )
        }
    }
}
