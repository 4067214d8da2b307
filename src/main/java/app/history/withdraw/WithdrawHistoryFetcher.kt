/*
 * Loads one page of withdraw history through the view model's repository and writes the result to
 * its state flow. The page is reset to the given page, or to 1 on a refresh, before the call.
 * Network failures get one retry and are then mapped to messages. On success, the state holds only
 * this response's docs, and the page is taken from the page value the server returns.
 */
package app.history.withdraw

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.history.WithdrawHistoryData
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The fetcher parameter is the view model whose page, pageSize, repository and state this class
 * reads and writes.
 */
class WithdrawHistoryFetcher(
    private val refresh: Boolean,
    private val page: Int?,
    private val fetcher: WithdrawHistoryViewModel,
) {
    suspend fun fetch() {

        // A refresh with no page resets to 1. An explicit page such as 3 is used even without a
        // refresh. Otherwise the view model's current page is requested.
        if (refresh || page != null) {
            fetcher.page = page ?: 1
        }
        // Full Loading is shown only for a refresh of page 1. A refresh that starts at page 3
        // shows LoadingMore.
        fetcher.state.value =
            if (fetcher.page == 1 && refresh) UIState.Loading else UIState.LoadingMore

        // At most two calls are made: the first failure gives attempt 1, which passes 1 <= 1, and
        // the second failure gives attempt 2, which stops.
        val maxRetries = 1
        var attempt = 0

        // Network failures are retried up to maxRetries times
        var safeResult: UIState<WithdrawHistoryData?>
        while (true) {
            try {
                val response =
                    fetcher.repository.getWithdrawHistory(fetcher.page, fetcher.pageSize)

                // An HTTP success with body status false maps to an Error carrying the body's
                // message. A missing body maps to a generic message, and non-2xx responses go
                // through parseError.
                safeResult = if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.status)
                            UIState.Success(body.data, body.message)
                        else
                            UIState.Error(body.message)
                    } else {
                        UIState.Error(
                            MyApp.instance.applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                } else {
                    response.parseError()
                }
                break
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)

                // Any IOException, including the three subclasses named, earns the retry. Other
                // exceptions fail at once.
                val shouldRetry =
                    (e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException) && attempt <= maxRetries

                if (shouldRetry) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

                // The subclasses are matched before IOException so that each keeps its own
                // message.
                val errorMsg = when (e) {
                    is UnknownHostException ->
                        MyApp.instance.applicationContext
                            .getString(R.string.no_internet_connection)

                    is SocketTimeoutException ->
                        MyApp.instance.applicationContext
                            .getString(R.string.request_timed_out_please_try_again)

                    is ConnectException ->
                        "Unable to connect to server. Please check your internet."

                    is IOException ->
                        "Network error occurred. Please try again."

                    else ->
                        MyApp.instance.applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                safeResult = UIState.Error(errorMsg)
                break
            }
        }

        // =========================
        // Final state handling
        // =========================

        if (safeResult is UIState.Success) {

            // Null data or null docs produce an empty list.
            val normalizedDocs = safeResult.data?.docs
                ?.let { docs ->
                    docs.toList()
                }
                ?: emptyList()

            // Earlier pages are not merged here, so each success replaces what the state showed
            // before.
            val updatedData = safeResult.data?.copy(docs = normalizedDocs)

            fetcher.state.value = UIState.Success(updatedData, safeResult.message)

            // The page follows the value the server reports instead of being incremented. If that
            // value is absent, the page that was just requested stays.
            safeResult.data?.page?.let {
                fetcher.page = it.toInt()
            }

        } else if (safeResult is UIState.Error) {
            fetcher.state.value = UIState.Error(safeResult.message)
        } else {
            // Any other state that parseError may return is published as an Error with no message
            // text.
            fetcher.state.value = UIState.Error("")
        }
    }
}
