/*
 * Asks the repository to resend an OTP for a phone number and country code, publishes progress and
 * outcome on the view model's _otpState, and passes any returned session token to the callback.
 * run sets Loading, awaits resendOtp, publishes its result, then looks in it for the token.
 * resendOtp adds this device's id and name to the request. It turns HTTP failures, empty bodies, a
 * false status flag and exceptions into UIState errors, and its loop allows one extra attempt
 * after a network exception.
 */
package app.otp

import android.content.Context
import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.login_signup_flow.SendOtpData
import com.jalsaren.live.data.model.login_signup_flow.SendOtpRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.utils.Helper
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ResendOtpCall(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String,
    private val countryCode: String,
    private val context: Context,
    private val callback: OtpResultHandler
) {

    suspend fun run() {
        viewModel._otpState.value = UIState.Loading
        
        val apiResult = resendOtp()
        
        viewModel._otpState.value = apiResult
        if (apiResult is UIState.Success && apiResult.data != null) {
            // A Success whose data is not a SendOtpData, or whose token is null, stays published
            // but triggers no callback.
            val sessionToken = (apiResult.data as? SendOtpData)?.sessionToken
            if (sessionToken != null) {
                callback.onOtpResult(sessionToken)
            }
        }
    }

    // Calls the API, retrying once on network errors
    private suspend fun resendOtp(): UIState<SendOtpData?> {
        // Because attempt starts at 0, a first failure makes it 1, which passes attempt <=
        // maxRetries and retries. A second failure makes it 2 and ends with an error, so at most
        // two requests go out.
        val maxRetries = 1
        var attempt = 0
        while (true) {
            try {
                val deviceId = Helper(context).deviceId
                val deviceName = Helper(context).deviceName
                val request = SendOtpRequest(
                    phone = phoneNumber,
                    countryCode = countryCode,
                    deviceId = deviceId,
                    deviceName = deviceName
                )
                val response = viewModel.openRepository.resendOtp(request)
                // HTTP error responses are returned through parseError without a retry.
                if (!response.isSuccessful) {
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
                // Rethrowing cancellation lets the coroutine stop instead of being logged, retried
                // or reported as an error.
                if (e is CancellationException) throw e
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)
                // All three named exceptions are IOException subclasses, so any IOException
                // qualifies for the retry.
                if ((e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException)
                    && attempt <= maxRetries
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }
                // The subclasses are checked before IOException because when takes the first
                // matching branch.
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
