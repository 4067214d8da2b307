/*
 * Picks, by the branch number given at construction, which view-model stream a RegisterOtpFragment
 * collects and which handler receives its values; run suspends for as long as that collection
 * lasts. Branch 1 and the fallback bind collection to the view lifecycle, restarting it whenever
 * the view reaches STARTED again.
 */
package app.otp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.otp.OtpCollectorContinuation as OtpResultContinuation

class RegisterOtpFlowCollector(private val branch: Int, private val fragment: RegisterOtpFragment) {

    suspend fun run(scope: CoroutineScope) {
        when (branch) {
            0 -> {
                val flow = fragment.viewModel.otpEventFlow
                // collectLatest cancels a handler still running for an earlier event as soon as a
                // newer event arrives.
                flow.collectLatest(OtpResultContinuation(fragment, null, 0) as suspend (Any?) -> Unit)
            }
            1 -> {
                // Runs branch 0 while the view is at least STARTED
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    RegisterOtpFlowCollector(0, fragment).run(this@repeatOnLifecycle)
                }
            }
            2 -> {
                fragment.viewModel.loginState.collect(OtpLoadingObserver(fragment))
            }
            3 -> {
                fragment.viewModel.otpState.collect(OtpErrorObserver(fragment))
            }
            else -> {
                // Every branch number other than 0 to 3 lands here.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    OtpResultContinuation(fragment, null, 1) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
