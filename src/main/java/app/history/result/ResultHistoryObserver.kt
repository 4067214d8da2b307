/*
 * Collects the view model's state only while the activity is STARTED, passing each value to a
 * ChatFragmentClickListener. Collection stops on stop and restarts on start.
 */
package app.history.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.activity.history.result.ResultHistoryActivity

class ResultHistoryObserver(
    private val activity: ResultHistoryActivity,
) {
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel().state.collect(ChatFragmentClickListener(activity))
        }
    }
}
