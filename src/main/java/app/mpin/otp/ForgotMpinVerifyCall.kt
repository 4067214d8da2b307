/*
 * Verifies the forgot-mpin OTP for the given mobile and code, reporting through the view model's
 * sendOtpState: Loading first, then the final UIState. On success with a non-null auth token, run
 * saves the token in preferences and then emits a navigation event carrying it. verify sends the
 * request and retries only connection failures, once. processResult maps the Retrofit response to
 * Success or Error.
 */
package app.mpin.otp

import android.util.Log
import auth.NavigateToReset as AuthTokenEvent
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.login_signup_flow.ForgotMpinVerifyOtpData
import com.jalsaren.live.data.model.login_signup_flow.ForgotMpinVerifyOtpRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Verifies forgot-mpin OTP and persists/returns the resulting auth token.
 */
class ForgotMpinVerifyCall(
    private val viewModel: OtpViewModel,
    private val initialMobile: String,
    private val initialOtp: String
) {
    suspend fun run() {
        viewModel.sendOtpState.value = UIState.Loading
        val result = verify()
        viewModel.sendOtpState.value = result
        if (result is UIState.Success) {
            val data = result.data as ForgotMpinVerifyOtpData?
            val authToken = data?.authToken
            if (authToken != null) {
                // The token is written before the event is emitted, so anything reacting to the
                // event can already read it under the "authToken" key. A null token skips both
                // steps.
                viewModel.preferences.setString("authToken", authToken)
                viewModel.navigationEvents.emit(AuthTokenEvent(authToken))
            }
        }
    }

    private suspend fun verify(): UIState<*> {
        var attempt = 0
        val maxRetries = 1
        while (true) {
            try {
                val request = ForgotMpinVerifyOtpRequest(initialMobile, initialOtp)
                val response = viewModel.repository.mpinForgotVerifyOtp(request)
                return processResult(response)
            } catch (e: Exception) {
                // Rethrowing cancellation keeps the coroutine cancellable; otherwise the catch
                // would turn it into an error state.
                if (e is CancellationException) throw e
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)

                // Only a failure to connect retries. With maxRetries 1, attempt 1 retries and
                // attempt 2 returns an error: at most two calls.
                val shouldRetry = (e is UnknownHostException ||
                        e is ConnectException) && attempt <= maxRetries

                if (shouldRetry) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

                // A timeout or other IOException is not retried here and maps straight to its
                // message. Anything that is not an IOException gets the generic unavailable text.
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
     * Non-2xx codes go to parseError. A 2xx body with status false yields Error(message), and a
     * missing body yields the fallback string.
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
