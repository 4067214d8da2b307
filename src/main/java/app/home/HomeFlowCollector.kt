/*
 * Suspending block that, by caseIndex, collects one of the home fragment's three view-model state
 * flows into a matching collector. For any other index, it restarts that collection each time the
 * fragment's view lifecycle reaches STARTED.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HomeFlowCollector(
    private val fragment: HomeScreenFragment,
    continuation: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> fragment.viewModel.primaryStateFlow.collect(HomeUiStateCollector(fragment))
            1 -> fragment.viewModel.secondaryStateFlow.collect(HomeContactsCollector(fragment))
            2 -> fragment.viewModel.tertiaryStateFlow.collect(WalletButtonsCollector(fragment))
            // r_2 case 12 launches cases 0 to 2 while the view is started.
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, r_2(fragment, null, 12) as suspend CoroutineScope.() -> Unit)
        }
    }
}
