/*
 * Suspending block that loads contact data through the view model's repository and publishes the
 * outcome to the view model's secondary state. invoke sets Loading and then stores whatever
 * loadContacts returns. loadContacts makes up to two attempts and passes each reply to
 * parseContactResult, which maps the HTTP result and its ApiResponse envelope onto UIState.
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

class ContactDataLoader(private val viewModel: AuthTokenViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observers see Loading before the request starts, then exactly one final Success or
        // Error.
        viewModel._secondaryState.value = UIState.Loading
        viewModel._secondaryState.value = loadContacts()
    }

    private suspend fun loadContacts(): UIState<*> {
        // Attempts are numbered 0 and 1. A return inside the lambda exits loadContacts itself, not
        // just the current iteration.
        repeat(1 + 1) { attempt ->
            try {
                return parseContactResult(viewModel.repository.getContactData())
            } catch (e: Exception) {
                // Rethrown so that cancelling the coroutine stops the load instead of being shown
                // as an error state.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
                // Each listed java.net type extends IOException, so any I/O failure on attempt 0
                // is retried. For example, a timeout on attempt 0 logs "Attempt 1" and retries,
                // and a second timeout returns the timed-out message.
                if (
                    (e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException) &&
                    attempt < 1
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                    return@repeat
                }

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

    private fun parseContactResult(result: ApiResult): UIState<*> {
        // A successful response with a body maps to Success or Error by the envelope's status
        // flag, and a null body maps to the generic unavailable message.
        return if (result.response.isSuccessful) {
            val body = result.body as ApiResponse<*>?
            if (body != null) {
                if (body.status) UIState.Success(body.data, body.message)
                else UIState.Error(body.message)
            } else {
                UIState.Error(
                    Objects.requireNonNull(
                        AppContextHolder.appContext().applicationContext.getString(
                            R.string.service_temporarily_unavailable_please_try_again
                        )
                    )
                )
            }
        } else {
            // For unsuccessful responses, parseError builds the error state.
            parseError<Any?>(result)
        }
    }
}
