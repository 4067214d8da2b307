package app.bid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.game.activity.GameContainerActivity

/** Runs one of the activity's observers; [kind] picks which one. */
class GameContainerObserver(
    private val activity: GameContainerActivity,
    private val kind: Int
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val container = activity.viewModel
                container.state.collect(ActivityStateCollector(activity))
            }
            1 -> {
                activity.gameViewModel().events.collect(ErrorMessage(0, activity))
            }
            else -> {
                // Any other kind restarts the block each time the activity resumes and cancels it
                // when paused; run suspends until the activity is destroyed.
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED, LifecycleCoroutineBlock(activity))
            }
        }
    }

}
