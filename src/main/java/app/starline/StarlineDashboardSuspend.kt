/*
 * Collects one of three view-model flows into its matching dashboard collector, chosen by variant,
 * suspending while that flow keeps emitting.
 */
package app.starline

import com.jalsaren.live.ui.game.activity.starline.StarlineDashboardActivity

class StarlineDashboardSuspend(
    private val variant: Int,
    private val activity: StarlineDashboardActivity
) {
    suspend fun execute(): Unit = when (variant) {
        0 -> {
            activity.viewModel.state.collect(DashboardStateCollector(activity))
        }
        1 -> {
            activity.viewModel.result.collect(DashboardListCollector(activity))
        }
        else -> {
            // Any variant other than 0 or 1 collects the balance flow.
            activity.paymentViewModel.balanceState.collect(DashboardBalanceCollector(activity))
        }
    }
}
