package app.charts

import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartScreenActivity
import kotlinx.coroutines.delay

class ChartListAutoScroll(private val activity: ChartScreenActivity) {
    /**
     * Ensures the chart list stays scrolled to bottom.
     * Observes RecyclerView item additions for a short window and scrolls to end
     * after each dataset update.
     */
    private var previousCount = 0
    private var attempt = 0

    /**
     * With an empty adapter, itemCount - 1 is -1 here and below.
     */
    suspend fun run() {
        val recyclerView = activity.binding.recyclerView
        recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
        previousCount = activity.adapter.itemCount
        attempt = 0

        // Stops after five consecutive 300 ms checks without new items.
        while (true) {
            delay(300L)
            // Only growth resets the counter; a shrinking list counts as a quiet check and leaves
            // previousCount as it was.
            if (activity.adapter.itemCount > previousCount) {
                previousCount = activity.adapter.itemCount
                activity.binding.recyclerView
                    .scrollToPosition(activity.adapter.itemCount - 1)
                attempt = 0
            } else {
                attempt++
            }
            // Example: items arriving at 0.3 s and 0.9 s each reset the counter, so the loop ends
            // at 2.4 s.
            if (attempt >= 5) break
        }

        activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
    }
}
