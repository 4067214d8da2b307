/*
 * Loads the "jackpot" game rates through the view model's repository and publishes the outcome
 * into its profile state flow. It sets Loading, then each pass of the loop makes one call and maps
 * either the response or the thrown exception to a UIState. IO failures may earn one more pass,
 * and cancellation is passed up unchanged.
 */
package app.jackpot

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

/**
 * Fetches "jackpot" game rates into mutableProfileState, which always ends holding Success or
 * Error unless cancelled.
 */
internal class GameRateRetryJob(private val repo: AuthViewModel) {
    suspend fun run() {
        repo.mutableProfileState.value = UIState.Loading
        // With 1, a network failure allows at most two calls: attempt 0 fails and becomes 1, then
        // a second failure sees 1 < 1 as false and publishes Error.
        val maxRetries = 1
        val ca = repo.mutableProfileState

        var attempt = 0
        while (true) {
            try {
                val response = repo.repository.getGameRateByType("jackpot")
                ca.value = when {
                    response.isSuccessful -> {
                        when (val res = response.body()) {
                            // An HTTP success with an empty body is still reported as an error,
                            // using the generic unavailable message.
                            null -> UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                            else -> {
                                // The body's own status flag decides the outcome, so a 2xx reply
                                // with status false becomes an Error carrying the server's
                                // message.
                                if (res.status) UIState.Success(res.data, res.message)
                                else UIState.Error(res.message)
                            }
                        }
                    }
                    else -> parseError(response)
                }
                return
            } catch (e: Exception) {
                // Rethrown so that coroutine cancellation stops the job instead of being turned
                // into an Error state.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // Only network failures are retried, up to maxRetries times.
                val shouldRetry =
                    e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException

                if (shouldRetry && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                } else {
                    // The IOException subclasses are matched before IOException itself, because
                    // reordering would hide their specific messages. Non-IO exceptions skip the
                    // retry and land in the final generic branch.
                    ca.value = UIState.Error(
                        when (e) {
                            is UnknownHostException -> MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                            is SocketTimeoutException -> MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                            is ConnectException -> "Unable to connect to server. Please check your internet."
                            is IOException -> "Network error occurred. Please try again."
                            else -> MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                        }
                    )
                    return
                }
            }
        }
    }
}
