/*
 * Loads the provider list for one game type through the view model's repository and publishes the
 * result to that type's mutable state flow. run first sets Loading, then calls the repository,
 * retrying once on I/O failure. It stores either a Success or Error from resultState or the mapped
 * errorState. Coroutine cancellation is passed through.
 */
package app.charts

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import retrofit2.Response
import a0.DataUrlBuilder
import za.AppContextHolder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ProvidersRequestJob(
    private val gameType: String,
    private val flowHolder: ChartsViewModel,
) {
    suspend fun run() {
        val model = flowHolder
        // An unrecognised gameType returns before Loading is set, so no state flow changes.
        val flow = when (gameType) {
            "jackpot" -> model.mutableJackpotState
            "game" -> model.mutableGameState
            "starline" -> model.mutableStarlineState
            else -> return
        }
        flow.value = UIState.Loading

        // attempt counts the retries already made. With maxRetries 1 the request runs at most
        // twice, with no pause between runs.
        var attempt = 0
        val maxRetries = 1
        var uIState: UIState<*>
        while (true) {
            try {
                val api = model.repository.getProviders(gameType)
                uIState = resultState(api)
                break
            } catch (ex: Exception) {
                // Rethrown so that cancelling the coroutine stops the job instead of being
                // published as an error.
                if (ex is CancellationException) throw ex
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${ex.message}", ex)

                // The three named types are IOException subclasses, so any IOException qualifies.
                // For example, a timeout on attempt 0 retries, and a second timeout ends in an
                // error state.
                val shouldRetry = (ex is SocketTimeoutException ||
                        ex is UnknownHostException ||
                        ex is ConnectException ||
                        ex is IOException) && (attempt < maxRetries)

                if (shouldRetry) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                } else {
                    uIState = errorState(ex)
                    break
                }
            }
        }

        flow.value = uIState
    }

    /**
     * A 2xx reply with a body gives Success or Error from its status flag. A missing body gives
     * the generic unavailable message, and a non-2xx reply goes to parseError.
     */
    private fun resultState(result: Response<out ApiResponse<*>>): UIState<*> =
        if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                if (body.status) {
                    UIState.Success(body.data, body.message)
                } else {
                    UIState.Error(body.message)
                }
            } else {
                UIState.Error(
                    AppContextHolder.context().applicationContext
                        .getString(R.string.service_temporarily_unavailable_please_try_again)
                )
            }
        } else {
            parseError<Any?>(result)
        }

    private fun errorState(e: Exception): UIState<*> {
        // The subclasses are checked before IOException, which would otherwise match all of them.
        val msg = when (e) {
            is UnknownHostException -> DataUrlBuilder.getString(R.string.no_internet_connection)
            is SocketTimeoutException -> DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
            is ConnectException -> "Unable to connect to server. Please check your internet."
            is IOException -> "Network error occurred. Please try again."
            else -> DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
        }
        return DataUrlBuilder.errorState(msg, msg)
    }
}
