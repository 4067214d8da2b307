/*
 * Fetches rates of type "game" through the view model's repository and publishes Loading, then one
 * Success or Error, to firstState. A loop controlled by resolved runs until a response is handled
 * or a final error is set. Only IO-type exceptions lead to a retry, at most maxRetries times, and
 * HTTP error responses are never retried.
 */
package app.lanrilia

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadLanriLia(viewModel: AuthTokenViewModel) {
    viewModel.firstState.value = UIState.Loading
    val maxRetries = 1
    // attempt counts the retries made so far, and resolved stops the loop; every path sets
    // resolved except a retry.
    var attempt = 0
    var resolved = false
    while (!resolved) {
        try {
            val result = viewModel.authTokenRepository.getGameRateByType("game")
            if (result.isSuccessful) {
                val body = result.body()
                if (body != null) {
                    viewModel.firstState.value =
                        if (body.status) UIState.Success(body.data, body.message)
                        else UIState.Error(body.message)
                } else {
                    // A successful status with no body is still reported as an error, using the
                    // generic unavailable message.
                    viewModel.firstState.value =
                        UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                }
            } else {
                viewModel.firstState.value = parseError<Any?>(result)
            }
            // Any server answer, success or HTTP error, ends the loop without a retry.
            resolved = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

            // The named types all extend IOException, so any IOException qualifies.
            val shouldRetry = e is SocketTimeoutException ||
                    e is UnknownHostException ||
                    e is ConnectException ||
                    e is IOException

            // With maxRetries = 1, a failure at attempt 0 retries with attempt set to 1; a second
            // failure fails the check 1 < 1 and sets the error.
            if (shouldRetry && attempt < maxRetries) {
                Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                attempt++
            } else {
                // The subclass cases come before IOException so that their specific messages win.
                val userMessage = when (e) {
                    is UnknownHostException -> MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                viewModel.firstState.value = UIState.Error(userMessage)
                resolved = true
            }
        }
    }
}
