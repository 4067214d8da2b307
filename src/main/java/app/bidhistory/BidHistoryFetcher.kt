/*
 * Loads one page of bid history and publishes the result through the view model's uiState. Because
 * the class is itself a suspend block taking a CoroutineScope, it can be launched directly, and
 * invoke only runs fetch. fetch reads and writes the view model's shared loading, page and
 * canLoadMore fields. It calls authRepository.getBidHistory with the stored filters, makes one
 * more attempt after a network exception, and maps the response or the failure into a Success or
 * Error state.
 */
package app.bidhistory

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.data.model.history.BidHistoryData
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import a0.DataUrlBuilder
import app.util.FragmentUtils
import za.AppContextHolder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class BidHistoryFetcher(
    private val viewModel: BidHistoryViewModel,
    private val refresh: Boolean,
    private val page: Int?,
    private val startDate: String?,
    private val endDate: String?,
    private val statusFilters: List<String>?,
    private val sortOrder: String?,
) : suspend (CoroutineScope) -> Unit {
    /** The form BidHistoryViewModel launches, with the coroutine's completion (not needed here). */
    constructor(
        viewModel: BidHistoryViewModel, refresh: Boolean, page: Int?, startDate: String?, endDate: String?,
        statusFilters: List<String>?, sortOrder: String?, completion: Continuation<*>?,
    ) : this(viewModel, refresh, page, startDate, endDate, statusFilters, sortOrder)

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        viewModel.loading = true
        val uiState = viewModel.uiState
        // A refresh or an explicit page starts a new listing: page becomes the given page (or 1
        // when it is null), paging is enabled again and a full Loading state is shown. Otherwise
        // the stored viewModel.page is requested and LoadingMore marks a page that is added to the
        // list.
        if (refresh || page != null) {
            viewModel.page = page ?: 1
            viewModel.canLoadMore = true
            uiState.value =
                UIState.Loading
        } else {
            uiState.value =
                UIState.LoadingMore
        }
        // Network failures are retried once before an error state is produced.
        var attempt = 0
        // With maxRetries at 1 the call runs at most twice. After a first network failure, attempt
        // is 0, which is less than 1, so the call is retried with attempt 1. A second failure
        // fails that test and produces an error.
        val maxRetries = 1
        var state: UIState<*>
        while (true) {
            try {
                val result = viewModel.authRepository.getBidHistory(
                    startDate,
                    endDate,
                    statusFilters,
                    sortOrder,
                    viewModel.page,
                    viewModel.pageSize
                )
                // A 2xx response with a body is judged by its status flag. A 2xx response with no
                // body gets the generic unavailable message, and a non-2xx response is turned into
                // a state by parseError.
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
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic catch so that a cancelled coroutine
                // stops instead of being retried or shown as an error.
                throw e
            } catch (e: Exception) {
                val next = attempt + 1
                Log.e("SafeApiCall", FragmentUtils.buildMessage(next, "Exception (Attempt ", "): ", e.message), e)
                val isTimeout = e is SocketTimeoutException
                if ((isTimeout || e is UnknownHostException || e is ConnectException || e is IOException) &&
                    attempt < maxRetries
                ) {
                    FragmentUtils.logMessage(next, "Retrying API call... attempt ", "SafeApiCall")
                    attempt = next
                    continue
                }
                // SocketTimeoutException, UnknownHostException and ConnectException are all
                // IOException subclasses, so their branches must come before the IOException
                // branch to get their own messages.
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
        if (state is UIState.Success<*>) {
            try {
                val sliced =
                    (state.data as BidHistoryData?)?.docs?.toList() ?: emptyList()
                // A null payload or a null hasNextPage turns off further load-more calls.
                viewModel.canLoadMore =
                    (state.data as BidHistoryData?)?.hasNextPage ?: false
                uiState.value = UIState.Success(
                    (state.data as BidHistoryData?)?.copy(docs = sliced),
                    state.message
                )
                // Only the load-more path moves the page forward, and only when more pages exist:
                // page 3 with hasNextPage true becomes 4 for the next call.
                if (viewModel.canLoadMore && page == null && !refresh) viewModel.page++
            } catch (e: Exception) {
                uiState.value = UIState.Error(e.message ?: "")
            }
        } else if (state is UIState.Error) {
            uiState.value = state
        } else {
            uiState.value = UIState.Error("")
        }
        viewModel.loading = false
    }
}
