/*
 * Fetches rates of type "jackpot" through the view model's repository and publishes Loading, then
 * one Success or Error, to thirdState. The loop repeats while resolved is false, and only an
 * IO-type exception leaves it unset, at most maxRetries times. A server answer of any status, or
 * any other exception, settles the state at once.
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

internal suspend fun loadJackpotRates(viewModel: AuthTokenViewModel) {
    viewModel.thirdState.value = UIState.Loading
    val maxRetries = 1
    // attempt counts the retries already used, and resolved is set on every path that should stop
    // looping.
    var attempt = 0
    var resolved = false
    while (!resolved) {
        try {
            val result = viewModel.authTokenRepository.getGameRateByType("jackpot")
            if (result.isSuccessful) {
                val body = result.body()
                if (body != null) {
                    viewModel.thirdState.value =
                        if (body.status) UIState.Success(body.data, body.message)
                        else UIState.Error(body.message)
                } else {
                    // A successful status with a null body is shown as the generic unavailable
                    // message.
                    viewModel.thirdState.value =
                        UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                }
            } else {
                viewModel.thirdState.value = parseError<Any?>(result)
            }
            // Reached for success and HTTP error alike, so a non-successful status is never
            // retried.
            resolved = true
        } catch (e: Exception) {
            // Cancellation is rethrown before any handling, so a cancelled coroutine neither
            // retries nor writes an error.
            if (e is CancellationException) throw e
            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

            // Since SocketTimeoutException, UnknownHostException and ConnectException all extend
            // IOException, this is true for any IOException.
            val shouldRetry = e is SocketTimeoutException ||
                    e is UnknownHostException ||
                    e is ConnectException ||
                    e is IOException

            // With maxRetries = 1, the first IO failure (attempt 0) retries, and the second
            // (attempt 1, 1 < 1 false) ends with an error.
            if (shouldRetry && attempt < maxRetries) {
                Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                attempt++
            } else {
                // The order matters: IOException comes after its subclasses, or it would hide
                // their messages.
                val userMessage = when (e) {
                    is UnknownHostException -> MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                viewModel.thirdState.value = UIState.Error(userMessage)
                resolved = true
            }
        }
    }
}
