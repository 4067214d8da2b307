/*
 * Runs one of four collection jobs for a register-MPIN fragment, chosen by caseIndex. Case 0
 * collects the view model's UI state into a UiStateCollector, and case 2 collects its events with
 * collectLatest. Case 1 and any other value re-run case 0 or 2 inside repeatOnLifecycle(STARTED),
 * so collection stops when the view falls below STARTED and restarts when it returns. invoke
 * suspends while collecting, so callers launch it in a coroutine.
 */
package app.auth.mpin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin.RegisterMpinFragment
import kotlinx.coroutines.flow.collectLatest

class MpinFragmentObserver(
    private val fragment: RegisterMpinFragment,
    private val caseIndex: Int
) {
    suspend operator fun invoke() {
        when (caseIndex) {

            0 -> { // state collector
                fragment.viewModel.uiState.collect(UiStateCollector(fragment))
            }

            1 -> { // state collector (foreground only)
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MpinFragmentObserver(fragment, 0)()
                }
            }

            2 -> { // events collector
                fragment.viewModel.events.collectLatest(r_2(fragment, null, 9) as suspend (Any?) -> Unit)
            }

            else -> { // events collector (foreground only)
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MpinFragmentObserver(fragment, 2)()
                }
            }
        }
    }
}
