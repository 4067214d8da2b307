/*
 * Suspending block that fetches home data of type "game" and drives the view model's primary state
 * from Loading to a final UIState. invoke publishes Loading, then the result of loadGames.
 * loadGames retries once after an I/O failure and turns the repository's ApiResult into Success or
 * Error through parseGameResult.
 */
package app.home

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import ji.ApiResult; import ji.body; import ji.response
import za.AppContextHolder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class GameDataLoader(private val viewModel: AuthTokenViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._primaryState.value = UIState.Loading
        viewModel._primaryState.value = loadGames()
    }

    private suspend fun loadGames(): UIState<*> {
        // Allows two passes: attempt 0 may be retried, and attempt 1 always ends by returning.
        repeat(1 + 1) { attempt ->
            try {
                return parseGameResult(viewModel.repository.getHomeDataByType("game"))
            } catch (e: Exception) {
                // Cancellation must propagate; catching it here would report a cancelled load as
                // an error.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
                // Only attempt 0 retries, and only for IOException and its subclasses. Any other
                // exception, or any failure on attempt 1, falls through to the message mapping.
                if ((e is SocketTimeoutException || e is UnknownHostException ||
                            e is ConnectException || e is IOException) && attempt < 1
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                    // Ends this pass of repeat and starts attempt 1.
                    return@repeat
                }
                // The most specific subclass is checked first, because a timeout is also an
                // IOException and would otherwise get the generic network text.
                val message = when (e) {
                    is SocketTimeoutException -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                    is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                return UIState.Error(message)
            }
        }
        return UIState.Error("Unexpected error occurred")
    }

    private fun parseGameResult(result: ApiResult): UIState<*> {
        return if (result.response.isSuccessful) {
            // The body may be null, so the cast is to a nullable ApiResponse.
            val body = result.body as ApiResponse<*>?
            if (body != null) {
                if (body.status)
                    // A true status carries both data and message into Success.
                    UIState.Success(body.data, body.message)
                else
                    UIState.Error(body.message)
            } else {
                UIState.Error(
                    Objects.requireNonNull(
                        AppContextHolder.appContext().applicationContext
                            .getString(
                                R.string.service_temporarily_unavailable_please_try_again
                            )
                    )
                )
            }
        } else {
            parseError<Any?>(result)
        }
    }
}
