package accounts

import app.auth.AuthViewModel
import app.auth.RegisterUserRetryTask
import com.jalsaren.live.data.model.login_signup_flow.RegisterUserRequest
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment
import com.jalsaren.live.utils.Helper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The Continue button of the sign-up details screen (DispatchingClickListener, default case):
 * registers the user with the entered names, area and pincode, the mobile number verified earlier
 * in the flow, this device's id and the public IP. RegisterUserRetryTask publishes Loading and
 * then the result on the shared AuthViewModel, which the screen observes.
 */
class AccountType3(
    private val fragment: RegisterDetailsFragment,
    private val firstName: String,
    private val lastName: String,
    private val location: String,
    private val pinCode: String,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = Helper(fragment.requireContext().applicationContext)
        // The public IP is looked up over the network, so not on the main thread.
        val clientIp = withContext(Dispatchers.IO) { helper.fetchPublicIp() }
        val request = RegisterUserRequest(
            firstName,
            lastName,
            location,
            helper.deviceId,
            pinCode,
            fragment.nationalNumber,
            clientIp
        )
        RegisterUserRetryTask(fragment.sharedViewModel.value as AuthViewModel, request).run()
    }
}
