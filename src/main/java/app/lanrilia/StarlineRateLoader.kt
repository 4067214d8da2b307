/*
 * Fetches rates of type "starline" through the view model's repository and publishes Loading, then
 * one Success or Error, to secondState. The while loop keeps calling until resolved is set by a
 * handled response or a final error. Only IO-type exceptions are retried, at most maxRetries extra
 * times, while HTTP errors and other exceptions settle the state immediately.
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

internal suspend fun loadStarlineRates(viewModel: AuthTokenViewModel) {
    viewModel.secondState.value = UIState.Loading
    val maxRetries = 1
    // attempt holds the number of retries spent, and resolved ends the loop; only the retry branch
    // leaves it false.
    var attempt = 0
    var resolved = false
    while (!resolved) {
        try {
            val result = viewModel.authTokenRepository.getGameRateByType("starline")
            if (result.isSuccessful) {
                val body = result.body()
                if (body != null) {
                    viewModel.secondState.value =
                        if (body.status) UIState.Success(body.data, body.message)
                        else UIState.Error(body.message)
                } else {
                    // A successful call whose body is null still produces an Error, with the
                    // generic unavailable message.
                    viewModel.secondState.value =
                        UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                }
            } else {
                viewModel.secondState.value = parseError<Any?>(result)
            }
            // Any handled response stops the loop, so HTTP failures reported through parseError
            // are not retried.
            resolved = true
        } catch (e: Exception) {
            // Rethrowing cancellation first keeps a cancelled coroutine from retrying or
            // overwriting secondState.
            if (e is CancellationException) throw e
            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

            // All three named exceptions are IOException subclasses, so any IOException triggers a
            // retry.
            val shouldRetry = e is SocketTimeoutException ||
                    e is UnknownHostException ||
                    e is ConnectException ||
                    e is IOException

            // Example with maxRetries = 1: a failure at attempt 0 retries and bumps attempt to 1;
            // a repeat failure fails 1 < 1 and the error is published.
            if (shouldRetry && attempt < maxRetries) {
                Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                attempt++
            } else {
                // The subclass branches are listed before IOException so that each keeps its own
                // message.
                val userMessage = when (e) {
                    is UnknownHostException -> MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                viewModel.secondState.value = UIState.Error(userMessage)
                resolved = true
            }
        }
    }
}
