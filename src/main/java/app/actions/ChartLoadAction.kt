package app.actions

import androidx.paging.PagingData
import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity

/**
 * R8-merged flow action (target, completion, kind). Kind 29 is the chart screen's: each PagingData
 * its view model's pager gives is handed to the chart adapter; under collectLatest a newer one
 * cancels the submit still running for the older one.
 */
class ChartLoadAction(
    private val target: Any,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as ChartScreenActivity).adapter.submitData(value as PagingData<Any>)
    }
}
