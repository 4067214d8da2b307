/*
 * Checks a PIN code's location through the open repository and publishes the outcome to the view
 * model's OTP state, retrying once on network exceptions. run sets the state to Loading and loops
 * over the request until it reaches a Success or Error. It writes that final state once, after the
 * loop. A CancellationException is rethrown at once, so Loading stays in place.
 */
package app.auth

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.login_signup_flow.CheckLocationByPinRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class CheckLocationRetryTask(private val viewModel: AuthViewModel, private val pinCode: String) {
    /**
     * Counts failed attempts. With maxRetries 1 the call runs at most twice: the first network
     * failure makes attempt 1 and retries, and the second makes it 2 and ends the loop.
     */
    private var attempt = 0
    private var maxRetries = 1

    suspend fun run() {
        // Both counters are reset, so calling run again on the same task starts with a fresh retry
        // budget.
        attempt = 0
        maxRetries = 1
        viewModel._otpState.value = UIState.Loading
        var state: UIState<*>
        while (true) {
            try {
                val safeApiResult = viewModel.openRepository.checkLocationByPinCode(CheckLocationByPinRequest(pinCode))
                if (safeApiResult.isSuccessful) {
                    val body = safeApiResult.body()
                    if (body != null) {
                        state = if (body.status) {
                            UIState.Success(body.data, body.message)
                        } else {
                            UIState.Error(body.message)
                        }
                        break
                    }
                    // A successful HTTP response with no body is treated as a service error.
                    state = UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                    break
                } else {
                    state = parseError<Any?>(safeApiResult)
                    break
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)
                // Network failures are retried until maxRetries extra attempts have been made.
                if ((e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException) &&
                    attempt <= maxRetries
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }
                // SocketTimeoutException, UnknownHostException and ConnectException are all
                // IOException subclasses, so the IOException branch must stay after them or it
                // would hide their messages. In the retry test above, IOException alone already
                // covers the other three.
                val errorMsg = when (e) {
                    is UnknownHostException -> R.string.no_internet_connection.string()
                    is SocketTimeoutException -> R.string.request_timed_out_please_try_again.string()
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> {
                        R.string.service_temporarily_unavailable_please_try_again.string()
                    }
                }
                state = UIState.Error(errorMsg)
                break
            }
        }
        viewModel._otpState.value = state
    }
}
