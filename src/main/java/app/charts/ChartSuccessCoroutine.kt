package app.charts

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by UiStateCollector when the chart's first pages have loaded (kind 0): the list is shown
 * from its first row.
 */
class ChartSuccessCoroutine(
    private val activity: ChartScreenActivity,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.recyclerView.scrollToPosition(0)
    }
}
