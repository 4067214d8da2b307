/*
 * Based on variant, collects one state flow into a collector built on the activity: 0 uses
 * authState, 1 uses profileState, and any other value uses the payment view model's balanceState.
 */
package app.jackpot

import app.payment.PaymentViewModel
import com.jalsaren.live.ui.game.activity.jackpot.JackpotDashBoardActivity

internal class JackpotDashBoardLoader(private val activity: JackpotDashBoardActivity, private val variant: Int) {
    suspend fun load() { when (variant) { 0 -> activity.viewModel().authState.collect(JackpotDashboardStateCollector(activity)); 1 -> activity.viewModel().profileState.collect(JackpotDashboardGamesCollector(activity)); else -> (activity.paymentViewModelLazy.value as PaymentViewModel).balanceState.collect(JackpotDashboardBalanceCollector(activity)) } }
}
