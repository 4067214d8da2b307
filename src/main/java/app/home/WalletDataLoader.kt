/*
 * Suspending block that requests wallet contact data and writes the outcome to the view model's
 * tertiary state. invoke publishes Loading first and then the result of loadWallet. loadWallet
 * tries the repository call up to twice. parseWalletResult converts a returned ApiResult into
 * Success or Error using the response's success flag and the envelope's status.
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

class WalletDataLoader(private val viewModel: AuthTokenViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._tertiaryState.value = UIState.Loading
        // Overwrites Loading with the single final state loadWallet produces.
        viewModel._tertiaryState.value = loadWallet()
    }

    private suspend fun loadWallet(): UIState<*> {
        // Two attempts at most; attempt 1 never loops again, because the retry check needs attempt
        // < 1.
        repeat(1 + 1) { attempt ->
            try {
                return parseWalletResult(viewModel.repository.getWalletContactData())
            } catch (e: Exception) {
                // Cancellation is rethrown untouched so structured concurrency can finish the
                // coroutine.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
                // A network failure such as UnknownHostException on attempt 0 is logged and
                // retried. If the same failure repeats on attempt 1, it returns the no-internet
                // message.
                if ((e is SocketTimeoutException || e is UnknownHostException ||
                            e is ConnectException || e is IOException) && attempt < 1
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                    return@repeat
                }
                // The exception type selects the user-facing text. Types that are not I/O errors
                // get the generic unavailable message.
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

    private fun parseWalletResult(result: ApiResult): UIState<*> {
        return if (result.response.isSuccessful) {
            val body = result.body as ApiResponse<*>?
            if (body != null)
                // The envelope's status decides Success or Error, even when the HTTP call itself
                // succeeded.
                if (body.status)
                    UIState.Success(body.data, body.message)
                else
                    UIState.Error(body.message)
            else {
                // A successful response with no body still yields an error state with the generic
                // unavailable text.
                UIState.Error(
                    Objects.requireNonNull(
                        AppContextHolder.appContext().applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                )
            }
        } else parseError<Any?>(result)
    }
}
