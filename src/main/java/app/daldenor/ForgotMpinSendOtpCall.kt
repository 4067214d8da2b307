/*
 * Sends the forgot-MPIN OTP request and publishes the outcome. run puts Loading into the view
 * model's state, awaits send, and stores whatever UIState comes back; it emits AuthRetry to the
 * view model's ticks only on Success. send builds the request with the device id and name, retries
 * once after an IOException, and turns any other failure into an Error with a readable message.
 * processResult maps the HTTP response to a UIState.
 */
package app.daldenor

import android.content.Context
import android.util.Log
import auth.AuthRetry
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.login_signup_flow.SendOtpData
import com.jalsaren.live.data.model.login_signup_flow.SendOtpRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.utils.Helper
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the forgot-MPIN OTP. The request state goes to state; a sent OTP emits AuthRetry with the
 * number, country code and session token, which leads to the OTP screen.
 */
class ForgotMpinSendOtpCall(
    private val viewModel: OpenViewModel,
    private val nationalNumber: String,
    private val countryCode: String,
    private val context: Context
) {
    suspend fun run() {
        viewModel._state.value = UIState.Loading
        val result = send()
        viewModel._state.value = result
        if (result is UIState.Success) {
            // data may be null, in which case AuthRetry gets a null session token.
            val data = result.data as SendOtpData?
            viewModel._ticks.emit(AuthRetry(nationalNumber, countryCode, data?.sessionToken))
        }
    }

    private suspend fun send(): UIState<*> {
        var attempt = 0
        // With one retry, the first IOException makes attempt 1 and loops. A second makes attempt
        // 2, which fails the check, so the call is made at most twice. Exceptions that are not
        // IOExceptions fail on the first attempt.
        val maxRetries = 1
        while (true) {
            try {
                val request = SendOtpRequest(
                    nationalNumber,
                    countryCode,
                    Helper(context).deviceId,
                    Helper(context).deviceName
                )
                return processResult(viewModel.repository.mpinForgotSendOtp(request))
            } catch (e: Exception) {
                // Rethrown so that a cancelled coroutine stops rather than being shown as an
                // error.
                if (e is CancellationException) throw e
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)
                if (e is IOException && attempt <= maxRetries) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }
                // Order matters: UnknownHost, SocketTimeout and Connect exceptions are all
                // IOExceptions, so they must be tested before the general IOException branch.
                val errorMessage = when (e) {
                    is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                return UIState.Error(errorMessage)
            }
        }
    }

    private fun processResult(result: Response<ApiResponse<SendOtpData>>): UIState<*> {
        return if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                // A successful HTTP reply can still carry status false, and then its message
                // becomes the error.
                if (body.status) UIState.Success(body.data, body.message) else UIState.Error(body.message)
            } else {
                UIState.Error(MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again))
            }
        } else {
            // Replies outside the 2xx range are turned into a UIState by parseError.
            result.parseError<Any?>()
        }
    }
}
