package app.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile.RegisterMobileFragment
import kotlinx.coroutines.flow.collectLatest

class SignupStateCollector(
    private val variant: Int,
    private val fragment: RegisterMobileFragment,
) {
    // Variants 0 and 2 collect the view model's event and state flows;
    // 1 and 3 run them while the view lifecycle is at least STARTED.
    suspend fun collect(): Unit =
        when (variant) {
            // collectLatest cancels handling of the previous event when a newer one arrives.
            0 -> fragment.mobileViewModel.eventFlow.collectLatest(r_2(fragment, null, 8) as suspend (Any?) -> Unit)
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts this inner collection on each return to STARTED and
                // cancels it below STARTED.
                SignupStateCollector(0, fragment).collect()
            }
            2 -> fragment.mobileViewModel.stateFlow.collect(StateCollector(fragment))
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                SignupStateCollector(2, fragment).collect()
            }
        }
}
