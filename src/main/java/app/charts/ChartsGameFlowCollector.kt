/*
 * Routes one charts game view model state flow into a MarketStateCollector that gets the same
 * index as the branch: 0 for game state, 1 for starline state and 2 for jackpot. run suspends
 * while the chosen flow is collected.
 */
package app.charts

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartsGameActivity

/** Collects one of the game, starline or jackpot UI state flows; [mode] selects which one. */
class ChartsGameFlowCollector(
    private val activity: ChartsGameActivity,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                val gameMarketStateCollector = MarketStateCollector(activity, 0)
                val flow = activity.viewModel().gameState
                flow.collect(gameMarketStateCollector)
            }

            1 -> {
                val starlineMarketStateCollector = MarketStateCollector(activity, 1)
                activity.viewModel().starlineState.collect(starlineMarketStateCollector)
            }

            else -> {
                // Any mode other than 0 or 1, including negative values, lands here with index 2.
                val jackpotMarketStateCollector = MarketStateCollector(activity, 2)
                activity.viewModel().jackpotState.collect(jackpotMarketStateCollector)
            }
        }
    }
}
