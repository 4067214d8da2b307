/*
 * Loads chart pages for the paging library. It picks one of four repository calls from isAll and
 * chartType, runs it through fetchChart, and turns the resulting UIState into a LoadResult.Page or
 * LoadResult.Error. fetchChart retries network exceptions once. It maps HTTP failures, missing
 * bodies, false status flags and other exceptions to UIState.Error messages. Page keys are 1-based
 * integers, and getRefreshKey derives the page to reload from the neighbouring keys of the anchor
 * page.
 */
package app.chart

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import za.AppContextHolder
import com.cworld.live.R
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.repository.AuthTokenRepository
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ChartPagingSource(
    private val repository: AuthTokenRepository,
    private val authToken: String,
    private val marketName: String?,
    private val chartType: String,
    private val isAll: Boolean
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key means the initial load, so paging starts at page 1, and loadSize is
            // passed to the server as the page size limit.
            val page = params.key ?: 1
            val limit = params.loadSize

            val state: UIState<*> = if (isAll) {
                // Any chartType other than "pana" falls through to the jodi endpoints.
                if (chartType == "pana") fetchChart { repository.getAllPanaChart(authToken, page, limit) }
                else fetchChart { repository.getAllJodiChart(authToken, page, limit) }
            } else {
                // A missing market name throws here, and the outer catch returns it as
                // LoadResult.Error.
                val marketNameParam = marketName
                    ?: throw IllegalArgumentException("marketName required when isAll is false")
                if (chartType == "pana") fetchChart { repository.getPanaChart(authToken, marketNameParam, page, limit) }
                else fetchChart { repository.getJodiChart(authToken, marketNameParam, page, limit) }
            }

            when (state) {
                is UIState.Success<*> -> {
                    // A Success whose data is null becomes an error carrying the success message.
                    val chartData = state.data ?: return LoadResult.Error(Throwable(state.message))
                    // A payload of any other type yields an empty list, and that ends paging
                    // because 0 is below the limit.
                    val data: List<Any> = when (chartData) {
                        is MatkaProviderChartData -> chartData.data?.toList() ?: emptyList()
                        is MatkaAllChartData -> chartData.data?.toList() ?: emptyList()
                        else -> emptyList()
                    }
                    // With limit 20 and page 3, 12 items give nextKey null and 20 items give
                    // nextKey 4. A last page that is exactly full therefore costs one more
                    // request.
                    LoadResult.Page(
                        data = data,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (data.size < limit) null else page + 1
                    )
                }
                is UIState.Error -> LoadResult.Error(Throwable(state.message))
                else -> LoadResult.Error(Throwable("Unknown error"))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as a load
            // error.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    // A refresh reloads the page around the last position read.
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // An anchor page with prevKey 2 gives 3. Page 1 has a null prevKey, so its nextKey 2 minus
        // 1 gives 1, and if both keys are null the result is null.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    // Runs the request, retrying once on network errors, and maps the response to a UI state
    private suspend fun <T> fetchChart(call: suspend () -> Response<ApiResponse<T>>): UIState<T> {
        // A value of 1 allows at most two calls in total.
        val maxRetries = 1
        var attempt = 0
        while (true) {
            try {
                val response = call()
                if (!response.isSuccessful) {
                    // Non-2xx responses are not retried, and parseError builds their state.
                    return parseError(response)
                }
                val body = response.body()
                    ?: return UIState.Error(
                        AppContextHolder.getInstance().applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                return if (body.status) {
                    // The cast is unchecked under erasure, so the payload type is only tested
                    // later by the is-checks in load.
                    UIState.Success(body.data as T, body.message)
                } else {
                    UIState.Error(body.message)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
                // IOException already covers the three specific types, so any IOException is
                // retried once.
                if ((e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException)
                    && attempt < maxRetries
                ) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }
                // The subclasses are checked before IOException, otherwise all of them would get
                // the generic network message.
                val message = when (e) {
                    is UnknownHostException -> AppContextHolder.getInstance().applicationContext
                        .getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> AppContextHolder.getInstance().applicationContext
                        .getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> AppContextHolder.getInstance().applicationContext
                        .getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                return UIState.Error(message)
            }
        }
    }
}
