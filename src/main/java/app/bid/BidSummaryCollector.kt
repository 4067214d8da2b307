package app.bid

import app.binding.CustomAppBarBinding
import com.jalsaren.live.data.model.game.BidData
import com.jalsaren.live.ui.game.activity.GameContainerActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the placed bids with their count and total stake, the current balance
 * and what is left of it once the bids are paid.
 */
class BidSummaryCollector(
    private val adapter: BidListAdapter,
    private val binding: CustomAppBarBinding,
    private val activity: GameContainerActivity
) : FlowCollector<List<BidData>> {

    override suspend fun emit(value: List<BidData>) {
        val data = value
        val b = binding
        adapter.submitBids(data)
        val totalBids = data.size
        val totalAmount = data.sumOf { it.amount.toInt() }
        b.bidCount.text = totalBids.toString()
        b.totalAmount.setAmount(totalAmount.toString())
        // A missing balance counts as 0.0, so the remaining amount then shows the negated stake
        // total.
        val balance = activity.viewModel.balance?.toDouble() ?: 0.0
        b.balanceAmount.setAmount(balance.toString())
        // With balance 100.0 and stakes 20 and 30, this shows 50.0; it goes negative when stakes
        // exceed the balance.
        b.remainingAmount.setAmount((balance - totalAmount).toString())
    }
}
