/*
 * Requests the "jackpot" home data from the view model's repository and writes the result to its
 * auth state flow after first setting Loading. A received response is mapped to a UIState and ends
 * the loop. An IO exception may trigger one more pass before an Error is published.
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
 * Fetches "jackpot" home data into mutableAuthState, which always ends holding Success or Error
 * unless cancelled.
 */
internal class HomeDataRetryJob(private val repo: AuthViewModel) {
    suspend fun run() {
        repo.mutableAuthState.value = UIState.Loading
        val maxRetries = 1
        val ca = repo.mutableAuthState

        var attempt = 0
        while (true) {
            try {
                val response = repo.repository.getHomeDataByType("jackpot")
                ca.value = when {
                    response.isSuccessful -> {
                        when (val res = response.body()) {
                            // A 2xx response with no body falls back to the generic unavailable
                            // message.
                            null -> UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                            else -> {
                                // A body with status false becomes an Error even though the HTTP
                                // call succeeded.
                                if (res.status) UIState.Success(res.data, res.message)
                                else UIState.Error(res.message)
                            }
                        }
                    }
                    else -> parseError(response)
                }
                return
            } catch (e: Exception) {
                // Without this rethrow, the broad catch would swallow cancellation of the calling
                // coroutine and publish a misleading Error.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // Only network failures are retried, up to maxRetries times.
                val shouldRetry =
                    e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException

                // Any IOException qualifies, since the other three types extend it. The state is
                // not reset, so it stays Loading between tries.
                if (shouldRetry && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                } else {
                    // Specific network types come before the IOException branch so that each one
                    // keeps its own message.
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
