package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment

class HomeFlowCollector(
    private val caseIndex: Int,
    private val fragment: HomeScreenFragment
) {
    suspend fun load() {
        // Each branch suspends here until its flow completes or this coroutine is cancelled.
        when (caseIndex) {
            0 -> fragment.viewModel.primaryStateFlow.collect(HomeUiStateCollector(fragment))
            1 -> fragment.viewModel.secondaryStateFlow.collect(HomeContactsCollector(fragment))
            2 -> fragment.viewModel.tertiaryStateFlow.collect(WalletButtonsCollector(fragment))
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CallerObserveData().callerInit()
            }
        }
    }
}
