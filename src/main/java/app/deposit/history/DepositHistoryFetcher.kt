/*
 * Loads one page of deposit history into the view model's state flow and retries a failed network
 * call once. invoke first picks the page and publishes a loading state. It then calls
 * requestDepositHistory, publishes the result and adopts the page number the server returns.
 * requestDepositHistory reads viewModel.currentPage and limit on each attempt, so invoke must set
 * the page before calling it.
 */
package app.deposit.history

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.history.DepositHistoryData
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import app.payment.lang
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class DepositHistoryFetcher(
    private val viewModel: DepositHistoryViewModel,
    private val refresh: Boolean,
    private val page: Int?,
) {
    suspend operator fun invoke() {
        // A refresh with no page restarts at 1. With neither flag nor page, the current page is
        // reused: a page that was 3 is fetched again as 3.
        if (refresh || page != null)
            viewModel.currentPage = page ?: 1

        // Full Loading shows only for a refresh of page 1. A refresh to page 3, or any call
        // without refresh, shows LoadingMore.
        viewModel.depositHistoryState.value =
            if (viewModel.currentPage == 1 && refresh) UIState.Loading else UIState.LoadingMore

        when (val parsed = requestDepositHistory()) {
            is UIState.Success<*> -> {
                val depositData = (parsed.data as DepositHistoryData?)
                // Null docs become an empty list, so the published copy carries a list whenever
                // data exists.
                val docs = depositData?.docs?.toList() ?: emptyList()

                viewModel.depositHistoryState.value =
                    UIState.Success(
                        (parsed.data as DepositHistoryData?)?.copy(docs = docs),
                        parsed.message
                    )
                (parsed.data as DepositHistoryData?)?.let {
                    // The server's page replaces currentPage only when present; otherwise the
                    // requested page stays.
                    it.page?.let { newPage ->
                        viewModel.currentPage = newPage.toInt()
                    }
                }
            }

            is UIState.Error -> viewModel.depositHistoryState.value = UIState.Error(parsed.message)
            else -> viewModel.depositHistoryState.value = UIState.Error("")
        }
    }

    private suspend fun requestDepositHistory(): UIState<*> {
        var retryCount = 0
        val maxRetries = 1

        // Runs at most two attempts: the first, and one retry after an IOException.
        while (true) {
            try {
                val response = viewModel.authTokenRepository.getDepositHistory(viewModel.currentPage, viewModel.limit)
                // A non-2xx response is not retried; parseError turns it into the returned state.
                return if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.status) UIState.Success(body.data, body.message) else UIState.Error(body.message)
                    } else {
                        UIState.Error(
                            MyApp.instance.applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                } else {
                    parseError<Any?>(response)
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not reported as a network error.
                throw e
            } catch (e: Exception) {
                Log.e("SafeApiCall", "Exception (Attempt ${retryCount + 1}): ${e.message}", e)
                val isRetryable =
                    e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException
                if (isRetryable && retryCount < maxRetries) {
                    Log.d("SafeApiCall", "Retrying API call... attempt ${retryCount + 1}")
                    retryCount++
                } else {
                    // The most specific types are checked first, so a timeout gets its own message
                    // before the generic IOException branch.
                    val fallbackMessage = when (e) {
                        is UnknownHostException -> R.string.no_internet_connection.lang
                        is SocketTimeoutException -> R.string.request_timed_out_please_try_again.lang
                        is ConnectException -> "Unable to connect to server. Please check your internet."
                        is IOException -> "Network error occurred. Please try again."
                        else -> R.string.service_temporarily_unavailable_please_try_again.lang
                    }
                    return UIState.Error(fallbackMessage)
                }
            }
        }
    }
}
