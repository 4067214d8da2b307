/*
 * Requests a sign-up OTP for a phone number and country code, and reports progress and the outcome
 * through the owner view model. run sets the owner's state to Loading, gets a final UIState from
 * sendWithRetry and stores it. On success it turns the payload into exactly one event.
 * sendWithRetry builds the request, calls the owner's repository and maps the HTTP response with
 * handleResponse. Network exceptions are retried once, then turned into an error message by
 * errorFor.
 */
package app.signup

import android.content.Context
import android.util.Log
import auth.AuthDeviceChange as ConfirmationEvent
import auth.AuthDeviceLocked as ErrorEvent
import auth.AuthRetry as OtpSentEvent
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

class SendOtpWithRetry(
    private val owner: OpenViewModel,
    private val phone: String,
    private val countryCode: String,
    private val context: Context,
    private val isResend: Boolean
) {

    suspend fun run() {
        owner.mutableState.value = UIState.Loading
        val state = sendWithRetry()
        owner.mutableState.value = state
        // Failures are reported only through state, and no event is emitted for them.
        if (state !is UIState.Success<*>) return
        val data = state.data as SendOtpData?
        if (data?.otpSent == true) {
            owner.mutableEvents.emit(OtpSentEvent(phone, countryCode,
                data.sessionToken.orEmpty()))
        } else if (data?.needUserConfirmation == true) {
            owner.mutableEvents.emit(ConfirmationEvent(data.message.orEmpty()))
        } else {
            owner.mutableEvents.emit(ErrorEvent(data?.message.orEmpty()))
        }
    }

    private suspend fun sendWithRetry(): UIState<*> {
        var retryCount = 0
        val maxRetries = 1
        while (true) {
            try {
                // The request is rebuilt on each attempt from a fresh Helper, and isResend always
                // goes out as overrideExistingDevice.
                val request = SendOtpRequest(
                    phone = phone,
                    countryCode = countryCode,
                    deviceId = Helper(context).deviceId,
                    deviceName = Helper(context).deviceName,
                    overrideExistingDevice = isResend
                )
                return handleResponse(owner.repository.sendOtp(request))
            } catch (e: java.lang.Exception) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // retried or reported as an error.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${retryCount + 1}): ${e.message}", e)

                // Only network failures are retried, and only up to maxRetries times
                val shouldRetry = (e is SocketTimeoutException || e is UnknownHostException
                        || e is ConnectException || e is IOException) && retryCount < maxRetries

                // Every type listed is an IOException subclass, so any IOException qualifies. With
                // maxRetries 1, the first failure has retryCount 0 and retries, and the second has
                // retryCount 1 and falls through, so there are at most two attempts.
                if (shouldRetry) {
                    retryCount++
                    Log.d("SafeApiCall", "Retrying API call... attempt ${retryCount}")
                    continue
                }

                return errorFor(e, e is SocketTimeoutException)
            }
        }
    }

    private fun errorFor(e: java.lang.Exception, timeout: Boolean): UIState<*> {
        // Branches run most specific first. A SocketTimeoutException reaches the timeout message,
        // while a plain IOException gets the generic network message.
        val msg = when {
            e is UnknownHostException -> MyApp.getString(R.string.no_internet_connection)
            timeout -> MyApp.getString(R.string.request_timed_out_please_try_again)
            e is ConnectException -> "Unable to connect to server. Please check your internet."
            e is IOException -> "Network error occurred. Please try again."
            else -> MyApp.getString(R.string.service_temporarily_unavailable_please_try_again)
        }
        return UIState.Error(msg)
    }

    private fun handleResponse(result: Response<ApiResponse<SendOtpData>>): UIState<*> {
        // A 2xx response with status true gives Success with data and message, and status false
        // gives Error with the server's message. A null body gives the unavailable string, and
        // non-2xx responses go to parseError.
        if (result.isSuccessful) {
            val body = result.body()
            return if (body != null) {
                if (body.status) {
                    UIState.Success(body.data, body.message)
                } else {
                    UIState.Error(body.message)
                }
            } else {
                UIState.Error(MyApp.getInstance().applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
            }
        } else {
            return result.parseError<Any?>()
        }
    }
}
