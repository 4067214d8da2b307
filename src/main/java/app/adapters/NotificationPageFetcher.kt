/*
 * Loads one page of notifications from the view model's repository and publishes the outcome into
 * the view model's shared _state flow. A refresh resets paging to page 1 and emits Loading, while
 * a non-refresh call emits LoadingMore and appends the new docs to those of a prior Success state.
 * Thrown network exceptions get one retry before being turned into an error message. isLoading is
 * held true for the whole call, and page advances only after a successful page that reports more
 * pages.
 */
package app.adapters

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.user_profile.NotificationData
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class NotificationPageFetcher (
    private val viewModel: NotificationViewModel,
    private val refresh: Boolean
) {

    suspend fun fetch() {
        val _state = viewModel._state
        viewModel.isLoading = true
        // Captured before the loading state replaces it, because the later merge reads the old
        // docs from it.
        val previousState = _state.value

        // Set appropriate loading state
        if (refresh) {
            // A refresh restarts at page 1 and assumes more pages exist until the server says
            // otherwise.
            viewModel.page = 1
            viewModel.hasNextPage = true
            _state.value = UIState.Loading
        } else _state.value = UIState.LoadingMore

        // Perform API call, retrying once on network errors
        val maxRetries = 1
        // With maxRetries at 1 the loop runs at most twice: attempt 0 and one retry.
        var attempt = 0
        var result: UIState<NotificationData?>
        while (true) {
            try {
                val response = viewModel.repository.getNotifications(viewModel.page, viewModel.pageSize)
                result = if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // A successful HTTP response whose body has status false still becomes an
                        // Error carrying the server's message.
                        if (body.status) UIState.Success(body.data, body.message)
                        else UIState.Error(body.message)
                    } else {
                        UIState.Error(
                            MyApp.instance.applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                } else parseError(response)
                // Any completed response, successful or not, leaves the loop, so only thrown
                // exceptions can cause a retry.
                break
            } catch (e: Exception) {
                // Cancellation is rethrown rather than turned into an error state; isLoading is
                // cleared here because the reset at the end is skipped.
                if (e is CancellationException) {
                    viewModel.isLoading = false
                    throw e
                }
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
                val isTimeout = e is SocketTimeoutException
                // Each listed type is a subclass of IOException, so any IOException on the first
                // attempt is retried once.
                if ((isTimeout || e is UnknownHostException || e is ConnectException || e is IOException)
                    && attempt < maxRetries
                ) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }
                // Specific types are tested before IOException because they all match it; a
                // timeout on the retry yields the timed-out message.
                val message = when {
                    e is UnknownHostException -> MyApp.instance.applicationContext
                        .getString(R.string.no_internet_connection)
                    isTimeout -> MyApp.instance.applicationContext
                        .getString(R.string.request_timed_out_please_try_again)
                    e is ConnectException -> "Unable to connect to server. Please check your internet."
                    e is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.applicationContext
                        .getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                result = UIState.Error(message)
                break
            }
        }

        // Handle success or error
        when (result) {
            is UIState.Success -> {

                // Null data or null docs gives an empty new list.
                val list = result.data?.docs?.toList() ?: emptyList()
                viewModel.hasNextPage =
                    (result.data as NotificationData?)?.hasNextPage ?: false

                // Merge data for pagination
                val list1 = if (refresh || previousState !is UIState.Success<*>) emptyList()
                    else (previousState.data as NotificationData?)?.docs?.toList() ?: emptyList()

                // Combine old and new documents
                val items = result.data?.copy(
                        docs = list1 + list
                )

                _state.value = UIState.Success(items, result.message)

                // Increment page for next load
                if (viewModel.hasNextPage) {
                    // The page number stays put after the last page, so further loads would
                    // request it again.
                    viewModel.page++

                }

            }

            is UIState.Error -> _state.value = result

            else -> {}
        }

        // Reached after both Success and Error, so the flag always clears unless cancelled.
        viewModel.isLoading = false
    }
}
