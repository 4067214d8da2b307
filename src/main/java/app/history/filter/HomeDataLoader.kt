/*
 * Loads home data of the given type from the repository and publishes the result to the view
 * model's uiState. It sets Loading first, then exactly one Success or Error. A call that throws an
 * IO-type exception is tried once more. HTTP error responses and any other exception end the call
 * at once.
 */
package app.history.filter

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

internal suspend fun loadHomeData(viewModel: FilterViewModel, type: String) {
    viewModel.uiState.value = UIState.Loading
    // With maxRetries = 1, repeat runs twice, as attempt 0 and attempt 1. An IOException on
    // attempt 0 leads to a retry, while one on attempt 1 falls through to the user-facing error.
    val maxRetries = 1
    repeat(maxRetries + 1) { attempt ->
        try {
            val result = viewModel.repository.getHomeDataByType(type)
            if (result.isSuccessful) {
                val body = result.body()
                if (body != null) {
                    viewModel.uiState.value = if (body.status) {
                        UIState.Success(body.data, body.message)
                    } else {
                        UIState.Error(body.message)
                    }
                } else {
                    viewModel.uiState.value = UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                }
                // Returns after any server answer, so a handled response never leads to a second
                // attempt.
                return
            } else {
                viewModel.uiState.value = parseError<Any?>(result)
                // A non-successful HTTP status is not retried; parseError decides the state that
                // is shown.
                return
            }
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation propagates instead of being retried or shown
            // as an error.
            if (e is CancellationException) throw e
            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
            // The three named types all extend IOException, so this holds for every IOException.
            val shouldRetry = (e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException)
            if (shouldRetry && attempt < maxRetries) {
                Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                // return@repeat only leaves this iteration, so the loop goes on to the next
                // attempt.
                return@repeat
            }
            // The subclass cases come before IOException so that their more specific messages are
            // chosen.
            val userMessage = when (e) {
                is UnknownHostException -> MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                is SocketTimeoutException -> MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                is ConnectException -> "Unable to connect to server. Please check your internet."
                is IOException -> "Network error occurred. Please try again."
                else -> MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
            }
            viewModel.uiState.value = UIState.Error(userMessage)
            return
        }
    }
}
