/*
 * Routes one chart screen view model flow into a collector chosen by mode. Mode 0 sends the mirror
 * flow to a ChartLoadAction, and any other value sends the UI state flow to a UiStateCollector.
 * run suspends while collecting.
 */
package app.charts

import app.actions.ChartLoadAction
import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity
import kotlinx.coroutines.flow.collectLatest

/** Collects one of the chart screen's view model flows; [mode] selects which one. */
class ChartScreenFlowJob(
    private val activity: ChartScreenActivity,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                val chartLoadAction = ChartLoadAction(activity, null, 29)
                val flow =
                    activity.viewModel.value.mirrorFlow ?: error("ViewModel not initialized")
                // collectLatest cancels a still-running action when a newer value arrives.
                flow.collectLatest(chartLoadAction)
            }

            else -> {
                val uiStateCollector = UiStateCollector(activity)
                activity.viewModel.value.uiStateFlow.collect(uiStateCollector)
            }
        }
    }
}
