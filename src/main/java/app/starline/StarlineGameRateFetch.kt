/*
 * Loads the starline game rates from the repository and publishes Loading, then Success or Error,
 * to the view model's _result. An HTTP success still needs a non-null body with status true to
 * become Success. Otherwise the body's message or parseError supplies the error. I/O failures get
 * one retry and cancellation propagates. Every other exception ends as an Error with a fixed or
 * string-resource message.
 */
package app.starline

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import kotlin.coroutines.cancellation.CancellationException

class StarlineGameRateFetch(private val viewModel: AuthTokenViewModel) {
    suspend fun fetch() {
        // Loading is set once, before the loop, so a retry does not emit it again and observers
        // see Loading followed by one final state.
        viewModel._result.value = UIState.Loading
        var retryCount = 0
        // Example: a first IOException gives attempt 1 with retryCount 0 < 1, so the loop retries.
        // A second gives attempt 2 with retryCount 1, so it falls through to an Error.
        val maxRetries = 1
        while (true) {
            try {
                val response = viewModel.repository.getGameRateByType("starline")
                viewModel._result.value =
                    if (response.isSuccessful) {
                        val result = response.body()
                        when {
                            result == null -> UIState.Error(
                                Objects.requireNonNull(
                                    MyApp.instance.applicationContext.getString(
                                        R.string.service_temporarily_unavailable_please_try_again
                                    )
                                )
                            )
                            result.status -> UIState.Success(result.data, result.message)
                            else -> UIState.Error(result.message)
                        }
                    } else {
                        parseError(response)
                    }
                return
            } catch (e: Exception) {
                // Rethrown so a cancelled coroutine stops instead of being retried or published as
                // an error.
                if (e is CancellationException) throw e
                val attempt = retryCount + 1
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)
                // The three named exceptions are IOException subclasses, so any IOException
                // qualifies.
                if ((e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException)
                    && retryCount < maxRetries
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    retryCount = attempt
                    continue
                }
                // Subtypes are tested before IOException; otherwise every network failure would
                // get the generic network text.
                val message = when (e) {
                    is UnknownHostException ->
                        MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                    is SocketTimeoutException ->
                        MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.applicationContext.getString(
                        R.string.service_temporarily_unavailable_please_try_again
                    )
                }
                viewModel._result.value = UIState.Error(message)
                return
            }
        }
    }
}
