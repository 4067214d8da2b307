/*
 * Wraps a flow and a two-argument suspend block as a one-argument suspend function;
 * callerInfoIndex picks how the flow is collected.
 */
package app.flow2

import app.bid.BidSummaryCollector
import app.bid.StateCollectAction
import app.bid.StateEmitter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class CollectLambda(
    @JvmField
    val callerInfoIndex: Int,
    @JvmField
    val flow: Flow<Any?>,
    @JvmField
    val block: suspend (Any?, Any?) -> Any?,
) : suspend (Any?) -> Unit {

    // Index 0 receives a FlowCollector, index 1 receives a ChannelScope.
    override suspend fun invoke(receiver: Any?) {
        // Only 0 takes this branch; any other index falls through to collectLatest.
        if (callerInfoIndex == 0) {
            flow.collect(
                BidSummaryCollector(
                    // Starts out holding the sentinel that marks "no value yet".
                    summarySlot = Ref.ObjectRef<Any?>().apply { element = AddFundDialogs.UNSET },
                    summaryEmit = block,
                    downstream = receiver as FlowCollector<Any?>,
                ),
            )
            // Without this return the flow would be collected again by the second branch.
            return
        }
        // collectLatest cancels work on a value once a newer one arrives, so the block may not
        // finish for every value.
        flow.collectLatest(
            StateCollectAction(
                state = block,
                summaryEmitter = StateEmitter(receiver as ChannelScope),
                completion = null,
            ),
        )
    }
}
