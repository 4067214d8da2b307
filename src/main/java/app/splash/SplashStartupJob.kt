/*
 * Runs one splash-screen startup coroutine, chosen by variant. Values 0 to 3 each collect one
 * view-model flow into a collector built with the activity, and any other value hands a block to
 * repeatOnLifecycle at STARTED.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import androidx.lifecycle.repeatOnLifecycle
import app.bid.StateEmitter
import com.jalsaren.live.ui.splash.SplashActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SplashStartupJob(
    private val activity: SplashActivity,
    continuation: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow emits, so each job holds its coroutine until the flow
        // ends or the scope is cancelled.
        when (variant) {
            0 -> activity.viewModel.loginStateFlow.collect(AppVersionCollector(activity))
            1 -> activity.viewModel.updateStateFlow.collect(DeviceStateCollector(activity))
            2 -> activity.sharedViewModel.uiState.collect(SplashErrorCollector(activity))
            3 -> activity.sharedViewModel.events.collect(StateEmitter(13, activity))
            else -> activity.repeatOnLifecycle(Lifecycle.State.STARTED, r_2(activity, null, 10) as suspend CoroutineScope.() -> Unit)
        }
    }
}
