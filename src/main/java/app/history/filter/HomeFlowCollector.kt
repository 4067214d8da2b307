/*
 * Picks by variant which view-model flow the fragment collects: 0 gives uiState, 1 gives markets,
 * and any other value gives gameTypes; collectLatest cancels an unfinished handler when a newer
 * value arrives.
 */
package app.history.filter

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectHomeFlow(fragment: FilterSheetFragment, variant: Int) {
    when (variant) {
        0 -> fragment.getViewModel().uiState.collectLatest(UiStateObserver(fragment, null) as suspend (Any?) -> Unit)
        1 -> fragment.getViewModel().markets.collectLatest(FilterSyncContinuation(fragment, null, 0) as suspend (Any?) -> Unit)
        else -> fragment.getViewModel().gameTypes.collectLatest(FilterSyncContinuation(fragment, null, 1) as suspend (Any?) -> Unit)
    }
}
