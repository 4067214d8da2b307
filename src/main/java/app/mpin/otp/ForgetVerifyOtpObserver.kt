/*
 * Starts one of the fragment's view-model flow collectors chosen by mode. Modes 0, 2 and 3 collect
 * directly, while mode 1 and the else branch run their block under repeatOnLifecycle(STARTED).
 */
package app.mpin.otp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.login_signup_pages.login_flow.forget_mpin.forget_mpin_verify_otp.ForgetVerifyOtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs one of the fragment's flow collectors, selected by mode.
 */
class ForgetVerifyOtpObserver(
    private val fragment: ForgetVerifyOtpFragment,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {
            0 -> fragment.viewModel.navigationFlow.collectLatest(OtpCoroutine(fragment, null, 0) as suspend (Any?) -> Unit)
            // Each time the view reaches STARTED, a fresh mode-0 collection begins. It is
            // cancelled when the view drops below STARTED.
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ForgetVerifyOtpObserver(fragment, 0).run() }
            2 -> fragment.viewModel.sendOtpFlow.collect(OtpStateCollector(fragment))
            3 -> fragment.viewModel.verifyOtpFlow.collect(ErrorCollector(fragment))
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, OtpCoroutine(fragment, null, 1) as suspend CoroutineScope.() -> Unit)
        }
    }
}
