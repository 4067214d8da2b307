package app.history.filter

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectHomeFlow(fragment: FilterSheetFragment, variant: Int) {
    when (variant) {
        // collectLatest cancels the observer call still running when a newer value arrives.
        0 -> fragment.viewModel.uiStateOut.collectLatest(UiStateObserver(fragment))
        1 -> fragment.viewModel.marketsOut.collectLatest(FilterSyncContinuation(fragment, 0))
        else -> fragment.viewModel.selectedMarketsOut.collectLatest(FilterSyncContinuation(fragment, 1))
    }
}
