/*
 * Subscribes to the view model's UI state flow and sends every emitted value to a
 * ChatFragmentClickListener built from the given flags and callbacks. The function suspends for as
 * long as the collection runs.
 */
package app.flow

import androidx.fragment.app.n0_2
import app.bid.GameBidViewModel
import app.callbacks.DialogHelper

suspend fun StateForwarder(
    viewModel: GameBidViewModel,
    enabled: Boolean,
    owner: n0_2,
    visible: Boolean,
    scope: DialogHelper,
    action: Function2<Any?, Any?, Any?>,
    payload: Any?,
    onSuccess: Function2<Any?, Any?, Any?>,
    onFailure: Function2<Any?, Any?, Any?>,
    retry: Boolean,
    onCancel: Function2<Any?, Any?, Any?>
) {
    viewModel.uiStateFlow.collect(
        ChatFragmentClickListener(enabled, owner, visible, scope, action, payload, onSuccess, onFailure, retry, onCancel)
    )
}
