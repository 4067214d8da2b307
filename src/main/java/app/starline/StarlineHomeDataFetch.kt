/*
 * Loads the starline home data from the repository and publishes Loading, then Success or Error,
 * to the view model's _state. An HTTP success needs a non-null body whose status is true to become
 * Success. Otherwise the body's message or parseError provides the error. Any IOException gets a
 * single retry and cancellation propagates. Other exceptions end as an Error with a fixed or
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

class StarlineHomeDataFetch(private val viewModel: AuthTokenViewModel) {
    suspend fun fetch() {
        // Set once, outside the loop, so retries do not re-emit Loading and observers see exactly
        // one final state after it.
        viewModel._state.value = UIState.Loading
        var retryCount = 0
        // Example: the first IOException gives attempt 1 and retryCount 0 < 1, so it loops again.
        // The second gives attempt 2 and retryCount 1, so it ends in an Error.
        val maxRetries = 1
        while (true) {
            try {
                val response = viewModel.repository.getHomeDataByType("starline")
                viewModel._state.value =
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
                // Rethrown so cancellation stops the coroutine rather than being retried or
                // reported as a failure.
                if (e is CancellationException) throw e
                val attempt = retryCount + 1
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)
                // Timeout, unknown-host and connect exceptions all extend IOException, so any
                // IOException qualifies.
                if ((e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException)
                    && retryCount < maxRetries
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    retryCount = attempt
                    continue
                }
                // Specific subtypes come before IOException; reordering would give every network
                // failure the generic text.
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
                viewModel._state.value = UIState.Error(message)
                return
            }
        }
    }
}
