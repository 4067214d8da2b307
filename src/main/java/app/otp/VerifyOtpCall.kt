/*
 * Sends a phone number and OTP for verification and publishes Loading, then the result, on the
 * view model's _loginState. On success with data, it stores the auth token and a profile-created
 * flag in app preferences and emits a destination event on otpEvents. That event is
 * ExistingUserDestination when isUserExist is true and NewUserDestination otherwise, and each
 * carries the token. verifyOtp maps responses the same way as the resend call, but only connection
 * failures earn its one retry.
 */
package app.otp

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.login_signup_flow.VerifyOtpData
import com.jalsaren.live.data.model.login_signup_flow.VerifyOtpRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import auth.ExistingUserDestination; import auth.NewUserDestination
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class VerifyOtpCall(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String,
    private val otp: String
) {

    suspend fun run() {
        viewModel._loginState.value = UIState.Loading
        
        val apiResult = verifyOtp()
        
        // The result is published before preferences are written, so observers of _loginState see
        // Success before the navigation event is emitted.
        viewModel._loginState.value = apiResult
        
        if (apiResult is UIState.Success) {
            val data = apiResult.data
            if (data != null) {
                // The token is saved before either event is emitted, so a handler of that event
                // can already read it from preferences.
                viewModel.appPreference.setString("authToken", data.authToken)
                if (data.isUserExist) {
                    // IS_PROFILE_CREATED is written on both branches, overwriting any value
                    // already stored.
                    viewModel.appPreference.setBoolean("IS_PROFILE_CREATED", true)
                    viewModel.otpEvents.emit(ExistingUserDestination(data.authToken))
                } else {
                    viewModel.appPreference.setBoolean("IS_PROFILE_CREATED", false)
                    viewModel.otpEvents.emit(NewUserDestination(data.authToken))
                }
            }
        }
    }

    // Calls the API, retrying once on network errors
    private suspend fun verifyOtp(): UIState<VerifyOtpData?> {
        val maxRetries = 1
        var attempt = 0
        while (true) {
            try {
                val request = VerifyOtpRequest(sessionToken = phoneNumber, otp = otp)
                val response = viewModel.openRepository.verifyOtp(request)
                if (!response.isSuccessful) {
                    // HTTP error responses go to parseError and are never retried.
                    return parseError(response)
                }
                val body = response.body()
                    ?: return UIState.Error(
                        MyApp.instance.applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                return if (body.status) {
                    UIState.Success(body.data, body.message)
                } else {
                    UIState.Error(body.message)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so it stops the coroutine rather than becoming an error
                // state.
                if (e is CancellationException) throw e
                // An UnknownHostException on the first try makes attempt 1 and is retried. A
                // SocketTimeoutException or other IOException skips the retry and goes straight to
                // the message mapping below.
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)
                // Only a failure to connect qualifies for the retry.
                if ((e is UnknownHostException || e is ConnectException)
                    && attempt <= maxRetries
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }
                // As in the resend call, the specific exception types come before IOException,
                // since the first matching branch wins.
                val message = when (e) {
                    is UnknownHostException ->
                        MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                    is SocketTimeoutException ->
                        MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else ->
                        MyApp.instance.applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                return UIState.Error(message)
            }
        }
    }
}
