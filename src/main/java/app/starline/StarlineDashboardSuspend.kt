package app.starline

import com.jalsaren.live.ui.game.activity.starline.StarlineDashboardActivity

class StarlineDashboardSuspend(
    private val variant: Int,
    private val activity: StarlineDashboardActivity
) {
    /**
     * Each call collects one stream and suspends while it is collected. Any variant other than 0
     * or 1 collects the balance.
     */
    suspend fun execute() = when (variant) {
        0 -> {
            activity.viewModel.uiState.collect(UiStateCollector(activity))
        }
        1 -> {
            activity.viewModel.listState.collect(ListStateCollector(activity))
        }
        else -> {
            activity.paymentViewModel.balance.collect(BalanceCollector(activity))
        }
    }
}
