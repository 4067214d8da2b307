/*
 * Runs the permission request through the view model's repository in a loop that makes at most two
 * attempts. It writes Loading and then one Success or Error into the view model's permissionState.
 * Successful responses are unwrapped from ApiResponse, non-successful ones go through parseError,
 * and exceptions become user-facing messages.
 */
package app.bid

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Loads the user's permissions, retrying once on network errors, and publishes the outcome as a [UIState].
 */
class RetryingApiCall(private val viewModel: GameBidViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Loading is published before the first request. Exactly one final state is published after
     * the loop unless cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.permissionState
        state.value = UIState.Loading
        // With maxRetries at 1, a network failure on attempt 0 triggers one retry, and a second
        // failure on attempt 1 ends the loop, so at most two requests are sent.
        val maxRetries = 1
        var attempt = 0
        var result: UIState<*>
        while (true) {
            try {
                val response = viewModel.authRepository.getUserPermission() as Response<*>
                if (response.isSuccessful) {
                    val body = response.body() as ApiResponse<*>?
                    result = if (body != null) {
                        // A body whose status flag is false becomes an Error carrying the server's
                        // message, even though the HTTP call itself succeeded.
                        if (body.status) UIState.Success(body.data, body.message) else UIState.Error(body.message)
                    } else {
                        UIState.Error(
                            MyApp.instance.applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                    break
                }
                // Non-success responses are turned into a state by parseError and are never
                // retried.
                result = parseError<Any?>(response)
                break
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the coroutine stops the call instead
                // of publishing an Error.
                if (e is CancellationException) throw e
                val attemptNumber = attempt + 1
                Log.e("SafeApiCall", "Exception (Attempt $attemptNumber): ${e.message}", e)
                val isTimeout = e is SocketTimeoutException
                // SocketTimeoutException, UnknownHostException and ConnectException are all
                // IOException subclasses, so any IOException qualifies for the retry, and other
                // exceptions go straight to an Error.
                if ((isTimeout || e is UnknownHostException || e is ConnectException || e is IOException)
                    && attempt < maxRetries
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attemptNumber")
                    attempt = attemptNumber
                    continue
                }
                // The specific subclasses are tested before IOException; putting IOException first
                // would give every network failure the generic message.
                val message = if (e is UnknownHostException) {
                    MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                } else if (isTimeout) {
                    MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                } else if (e is ConnectException) {
                    "Unable to connect to server. Please check your internet."
                } else if (e is IOException) {
                    "Network error occurred. Please try again."
                } else {
                    MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                result = UIState.Error(message)
                break
            }
        }
        // result is always assigned here because every exit from the loop sets it before break.
        state.value = result
    }
}
