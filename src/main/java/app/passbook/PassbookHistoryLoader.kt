/*
 * Loads one page of passbook history from the view model's repository and publishes a Success or
 * Error state to its uiState. Every call first shows Loading. A network exception gets up to two
 * attempts, and then the HTTP response or the exception is mapped into a state. Paging lives in
 * the PassbookViewModel: its page is read for the request and then overwritten from the response.
 */
package app.passbook

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.data.model.history.PassbookResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import a0.DataUrlBuilder
import app.util.FragmentUtils
import za.AppContextHolder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class PassbookHistoryLoader(
    private val refresh: Boolean,
    private val page: Int?,
    private val paging: PassbookViewModel,
) {
    suspend fun load() {
        // Only a refresh or an explicit page resets paging.page, to the given page or to 1 when it
        // is null. Otherwise the stored page is requested as it is.
        if (refresh || page != null) {
            paging.page = page ?: 1
        }
        paging.uiState.value = UIState.Loading
        // Network failures are retried once before an error state is produced.
        var attempt = 0
        val maxRetries = 1
        var state: UIState<*>
        while (true) {
            try {
                val result = paging.repository.getPassbookHistory(
                    paging.page,
                    paging.pageSize,
                    "Test"
                )
                state = if (result.raw().isSuccessful) {
                    val body = result.body()
                    if (body != null) {
                        if (body.status) {
                            UIState.Success(body.data, body.message)
                        } else {
                            UIState.Error(body.message)
                        }
                    } else {
                        UIState.Error(
                            AppContextHolder.app().applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                } else {
                    parseError(result)
                }
                break
            } catch (e: Exception) {
                // Cancellation is rethrown first so that the coroutine stops instead of being
                // retried or turned into an error state.
                if (e is CancellationException) throw e
                val next = attempt + 1
                Log.e("SafeApiCall", FragmentUtils.buildMessage(next, "Exception (Attempt ", "): ", e.message), e)
                val isTimeout = e is SocketTimeoutException
                // Every exception type in this test is an IOException subtype. With maxRetries at
                // 1, attempt 0 retries once and attempt 1 falls through to the message mapping.
                // Exceptions of any other type go straight to the mapping.
                if ((isTimeout || e is UnknownHostException || e is ConnectException || e is IOException) &&
                    attempt < maxRetries
                ) {
                    FragmentUtils.logMessage(next, "Retrying API call... attempt ", "SafeApiCall")
                    attempt = next
                    continue
                }
                // The specific subclasses are checked before IOException, which would otherwise
                // match all of them.
                val message = when {
                    e is UnknownHostException -> DataUrlBuilder.resourceString(R.string.no_internet_connection)
                    isTimeout -> DataUrlBuilder.resourceString(R.string.request_timed_out_please_try_again)
                    e is ConnectException -> "Unable to connect to server. Please check your internet."
                    e is IOException -> "Network error occurred. Please try again."
                    else -> DataUrlBuilder.resourceString(R.string.service_temporarily_unavailable_please_try_again)
                }
                state = DataUrlBuilder.errorState(message, message)
                break
            }
        }
        // docs is copied into a new list, with null treated as empty. A null payload gives a
        // Success that holds null.
        if (state is UIState.Success<*>) {
            val data = state.data as PassbookResponse?
            val docs =
                data?.docs?.toList()
                    ?: emptyList()
            val data1 = state.data as PassbookResponse?
            val list =
                data1?.copy(
                    docs = docs
                )
            paging.uiState.value = UIState.Success(
                list,
                state.message
            )
            // The page comes back from the response: a response page of 2 sets paging.page to 2,
            // while a null page keeps the page that was requested.
            paging.page =
                (state.data as PassbookResponse?)?.page
                    ?: paging.page
        } else if (state is UIState.Error) {
            // The Error is rebuilt from its message. Any state that is neither Success nor Error
            // leaves uiState at Loading.
            paging.uiState.value = UIState.Error(state.message)
        }
    }
}
