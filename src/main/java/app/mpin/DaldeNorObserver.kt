/*
 * Coroutine helpers that bind a DaldeNorResetFragment's views to its view model. One pair of
 * functions handles one-off events and the other handles the UI state. Each pair has a raw
 * collector and a wrapper that ties it to the view lifecycle. Callers should launch the
 * WhenStarted variants. These run collection only while the view is at least STARTED, so binding
 * is not touched while the view is stopped.
 */
package app.mpin

import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cworld.live.R
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_reset.DaldeNorResetFragment
import destinations.ExistingUserDestination
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DaldeNorResetFragment.observeEvents() {
    // collectLatest cancels the block for an earlier event if a newer one arrives first. An
    // ExistingUserDestination shows its mobileNo in a long toast, and all other events are
    // ignored.
    viewModel.eventsFlow.collectLatest { event ->
        when (event) {
            is ExistingUserDestination -> {
                Toast.makeText(requireContext(),
                    event.mobileNo,Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }
}

internal suspend fun DaldeNorResetFragment.observeEventsWhenStarted() {
    // Collection is cancelled when the view drops below STARTED and restarts from scratch on each
    // return to STARTED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeEvents()
    }
}

internal suspend fun DaldeNorResetFragment.observeState() {
    viewModel.state.collectLatest { state ->
        when (state) {
            is UIState.Loading -> {
                binding.shimmerViewContainer.isVisible = true
                binding.includeLayout.isInvisible = true
                binding.btnAgree1.isEnabled = false
                // While loading, the button is disabled and its label is cleared, and the shimmer
                // replaces the included layout.
                binding.btnAgree1.text = ""
                binding.cosAll.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
            is UIState.Success -> {
                // Success and Error restore the same UI: the shimmer is hidden, the content is
                // shown and the button is re-enabled with its "next" label. Error shows no message
                // here.
                binding.shimmerViewContainer.isGone = true
                binding.btnAgree1.isEnabled = true
                binding.btnAgree1.text = requireContext().getString(R.string.next)
                binding.includeLayout.isVisible = true
            }
            is UIState.Error -> {
                binding.shimmerViewContainer.isGone = true
                binding.btnAgree1.isEnabled = true
                binding.btnAgree1.text = requireContext().getString(R.string.next)
                binding.includeLayout.isVisible = true
            }
            else -> {}
        }
    }
}

internal suspend fun DaldeNorResetFragment.observeStateWhenStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeState()
    }
}
