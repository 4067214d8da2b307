/*
 * Loads the bank list for BankDetailViewModel, publishes the resulting UIState to its verifyState,
 * then emits a BankItemSpacing event chosen from that result. run drives the flow. safeApiCall
 * wraps the repository call: responses go through parseResponse, and thrown exceptions go through
 * isRetryable and mapException, so run only ever sees a UIState. Coroutine cancellation is
 * rethrown rather than turned into an error.
 */
package app.bank

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import retrofit2.Response
import za.AppContextHolder
import a0.DataUrlBuilder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class BankListFetcher(private val viewModel: BankDetailViewModel) {

    /**
     * With 1, a retryable failure gets one more try, so there are at most two calls in total.
     */
    private val maxRetries = 1

    suspend fun run() {
        val verifyState = viewModel.verifyState
        val verifyEvents = viewModel.verifyEvents
        verifyState.value = UIState.Loading
        // Loading is published before this suspending request, so observers see it while the call
        // is in flight.
        val listResult = safeApiCall{viewModel.tokenRepository.getBankList()}
        verifyState.value = listResult
        if (listResult is UIState.Success) {
            val list  = listResult.data
            // A null data payload and a null or empty bankAccounts both count as empty and give
            // VERTICAL; any UIState other than Success or Error emits nothing.
            if (!list?.bankAccounts.isNullOrEmpty()) {
                verifyEvents.emit(BankItemSpacing.HORIZONTAL)
            } else {
                verifyEvents.emit(BankItemSpacing.VERTICAL)
            }
        }else if (listResult is UIState.Error) {
            verifyEvents.emit(BankItemSpacing.VERTICAL)
        }

    }

    // Retries network failures up to maxRetries times before mapping the exception to an error state.
    private suspend fun <T> safeApiCall(call: suspend () -> Response<ApiResponse<T>>): UIState<T> {
        // Example: attempt 0 fails with an IOException, 0 < 1, so attempt becomes 1 and the loop
        // calls again with no delay; a second failure gives 1 < 1 false and the exception is
        // mapped.
        var attempt = 0
        while (true) {
            try {
                val result = call()
                return parseResponse(result)
            } catch (e: Exception) {
                // Rethrowing keeps coroutine cancellation propagating instead of logging it and
                // turning it into an error state.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
                if (attempt < maxRetries && isRetryable(e)) {
                    Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                    attempt++
                } else {
                    return mapException(e)
                }
            }
        }
    }

    private fun <T> parseResponse(result: Response<ApiResponse<T>>): UIState<T> {
        val response = result.raw()
        // Non-2xx responses go to parseError before the body is read.
        if (!response.isSuccessful) return parseError(result)
        val body = result.body()
        return when {
            body == null -> UIState.Error(AppContextHolder.context().applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
            // body.data is cast unchecked to T, so status true with null data still yields
            // Success.
            body.status -> UIState.Success(body.data as T, body.message)
            else -> UIState.Error(body.message)
        }
    }

    private fun isRetryable(e: Exception): Boolean {
        // The first three types are IOException subclasses, so in effect every IOException is
        // retried and no other exception is.
        return e is SocketTimeoutException ||
                e is UnknownHostException ||
                e is ConnectException ||
                e is IOException
    }

    private fun <T> mapException(e: Exception): UIState<T> {
        // Branch order matters: the specific IOException subclasses must come before IOException,
        // or they would all get the generic network message.
        val msg = when (e) {
            is SocketTimeoutException -> DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
            is UnknownHostException -> DataUrlBuilder.getString(R.string.no_internet_connection)
            is ConnectException -> "Unable to connect to server. Please check your internet."
            is IOException -> "Network error occurred. Please try again."
            else -> DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
        }
        return DataUrlBuilder.errorState(msg, msg)
    }
}
