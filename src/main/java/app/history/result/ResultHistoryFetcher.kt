/*
 * Loads one page of result history through the view model's repository and publishes the outcome
 * on the view model's state flow. On refresh, paging restarts at page 1 under Loading; otherwise
 * the next page is requested under LoadingMore. A failed network call is retried once, then turned
 * into an error message. On success, date-keyed docs are merged into the docs of the previous
 * Success state. The page number advances only when the server reports another page.
 */
package app.history.result

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.history.ProviderResult
import com.jalsaren.live.data.model.history.ResultHistoryData
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * One instance describes one request: whether it restarts paging, plus the query and filter passed
 * to the repository.
 */
class ResultHistoryFetcher(
    private val viewModel: ResultHistoryViewModel,
    private val refresh: Boolean,
    private val query: String?,
    private val filter: String?,
) {
    /**
     * Must run in a coroutine. A CancellationException is rethrown untouched, so the state and
     * loading flag keep whatever values they had at that moment.
     */
    suspend fun fetch() {

        // This flag is cleared at the end on both success and error, because every exception but
        // cancellation is caught below.
        viewModel.loading = true
        // Captured before the state is overwritten with Loading or LoadingMore below, because the
        // merge needs the docs that the previous Success held.
        val previousState = viewModel.state.value

        // Handle pagination + loading state
        if (refresh) {
            viewModel.page = 1
            viewModel.hasNextPage = true
            viewModel.state.value = UIState.Loading
        } else {
            viewModel.state.value = UIState.LoadingMore
        }

        // With a limit of 1 there are at most two calls. The first failure sets attempt to 1 and
        // passes 1 <= 1, so the call is retried. A second failure makes attempt 2 and stops.
        val maxRetries = 1
        var attempt = 0

        // Network failures are retried up to maxRetries times
        var safeResult: UIState<ResultHistoryData?>
        while (true) {
            try {
                val response =
                    viewModel.repository.getResultHistory(query, filter,viewModel.page, viewModel.pageSize)

                // An HTTP success whose body has status false becomes an Error carrying the body's
                // message. A missing body falls back to a generic message, and non-2xx responses
                // are left to parseError.
                safeResult = if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.status) {
                            UIState.Success(body.data, body.message)
                        } else {
                            UIState.Error(body.message)
                        }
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

                // The three named types are all IOException subclasses, so any IOException
                // qualifies. Every other exception fails at once without a retry.
                val shouldRetry =
                    (e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException) && attempt <= maxRetries

                if (shouldRetry) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

                // The specific subclasses are tested before IOException so that each of them gets
                // its own message.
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
        // Merge & update state
        // =========================
        if (safeResult is UIState.Success) {

            // Null data counts as no next page, which stops further paging.
            viewModel.hasNextPage = safeResult.data?.hasNextPage ?: false

            // Earlier docs are kept only when appending and the previous state was a Success. A
            // refresh always starts from an empty map.
            val previousDocs: Map<String, List<ProviderResult>> =
                if (!refresh && previousState is UIState.Success<*>) {
                    (previousState.data as ResultHistoryData?)?.docs
                        ?: emptyMap()
                } else {
                    emptyMap()
                }

            val newDocs: Map<String, List<ProviderResult>> = safeResult.data?.docs ?: emptyMap()

            // The set union keeps the previous keys first, so older dates stay ahead of keys seen
            // only in the new page.
            val allDateKeys = previousDocs.keys + newDocs.keys

            // For example, previous {a=[x]} and new {a=[y], b=[z]} give {a=[x, y], b=[z]}, with
            // the old entries ahead of the new ones for a shared key.
            val updatedDocs: Map<String, List<ProviderResult>> = allDateKeys.associateWith { dateKey ->
                val oldList = previousDocs[dateKey] ?: emptyList()
                val newList = newDocs[dateKey] ?: emptyList()
                oldList + newList
            }

            // If the response data is null, updatedData is null and the merged docs are dropped.
            val updatedData = safeResult.data?.copy(docs = updatedDocs)

            val finalState = UIState.Success(updatedData, safeResult.message)
            viewModel.state.value = finalState


            // When there is no next page, page stays on the last page fetched.
            if (viewModel.hasNextPage) {
                viewModel.page++
            }

        } else if (safeResult is UIState.Error) {

            // On error, the previously loaded items are replaced in the state by the error.
            viewModel.state.value = safeResult
        }

        viewModel.loading = false
    }
}
