/*
 * Resends the forgot-mpin OTP and reports progress through the view model's verifyOtpState. run
 * marks that state Loading, calls resend, stores whatever UIState comes back, and on success
 * passes a non-null session token to the callback. resend builds the request from the given mobile
 * and purpose plus the device's id and name, and retries a failed network call once. processResult
 * turns a Retrofit response into Success or Error.
 */
package app.mpin.otp

import android.content.Context
import android.util.Log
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
 * Resends forgot-mpin OTP and forwards refreshed session token to the caller.
 */
class ForgotMpinResendCall(
    private val viewModel: OtpViewModel,
    private val initialMobile: String,
    private val initialPurpose: String,
    private val context: Context,
    private val callback: OtpCallback
) {
    suspend fun run() {
        viewModel.verifyOtpState.value = UIState.Loading
        val result = resend()
        viewModel.verifyOtpState.value = result
        if (result is UIState.Success) {
            // A Success whose data is null, or whose token is null, ends here without calling the
            // callback. Data of another type would make the cast throw.
            val data = result.data as SendOtpData?
            val sessionToken = data?.sessionToken
            if (sessionToken != null) {
                callback.invoke(sessionToken)
            }
        }
    }

    private suspend fun resend(): UIState<*> {
        var attempt = 0
        val maxRetries = 1
        while (true) {
            try {
                val request = SendOtpRequest(
                    initialMobile,
                    initialPurpose,
                    Helper(context).deviceId,
                    Helper(context).deviceName
                )
                val response = viewModel.repository.mpinForgotResentOtp(request)
                return processResult(response)
            } catch (e: Exception) {
                // Catching Exception would also catch coroutine cancellation, so it is rethrown to
                // let the caller's cancellation carry on.
                if (e is CancellationException) throw e
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)

                // SocketTimeoutException, UnknownHostException and ConnectException are all
                // IOException subclasses, so any IOException retries. The first failure (attempt
                // 1) retries and the second (attempt 2) falls through, so there are at most two
                // calls.
                val shouldRetry = (e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is ConnectException ||
                        e is IOException) && attempt <= maxRetries

                if (shouldRetry) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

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

    /**
     * A 2xx response with status true becomes Success carrying data and message, and status false
     * becomes Error with the server's message. A 2xx with no body gets the generic fallback, and
     * any other HTTP code is handed to parseError.
     */
    fun processResult(result: Response<*>): UIState<*> {
        return if (result.isSuccessful) {
            val body = result.body() as ApiResponse<*>?
            if (body != null) {
                if (body.status) {
                    UIState.Success(body.data, body.message)
                } else {
                    UIState.Error(body.message)
                }
            } else {
                // If body is null, use fallback message
                UIState.Error(MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again))
            }
        } else {
            result.parseError<Any?>()
        }
    }
}
