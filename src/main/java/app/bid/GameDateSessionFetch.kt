/*
 * Loads the date and session data for one game type and publishes it on the view model's uiState.
 * fetch sets Loading, runs loadSessions through a retrying safeApiCall and writes whatever UIState
 * comes back, so a later fetch overwrites an earlier result.
 */
package app.bid

import android.util.Log

import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.game.GameSessionDateDayRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError

import retrofit2.Response
import welvera.TimeUtils

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class GameDateSessionFetch(
    private val viewModel: GameBidViewModel,
    private val gameType: String
) {
    /**
     * Observers see Loading first and then Success or Error unless cancelled, because loadSessions
     * turns other exceptions into Error.
     */
    suspend fun fetch() {
        viewModel.uiState.value = UIState.Loading
        val result = loadSessions()
        viewModel.uiState.value = result
    }

    private suspend fun loadSessions(): UIState<*> = safeApiCall {
        // The request pairs the game type from the constructor with the date TimeUtils.currentDate
        // returns at call time.
        viewModel.authRepository.getGameDateDaySession(
            GameSessionDateDayRequest(gameType, TimeUtils.currentDate())
        ).toState()
    }

    /**
     * Same mapping as in BidSubmitter: 2xx with status true is Success, status false is Error with
     * the server message, a null body gives the generic unavailable text, and other codes go to
     * parseError.
     */
    private fun Response<out ApiResponse<*>>.toState(): UIState<*> {
        if (isSuccessful) {
            val body = body()
            return if (body != null) {
                if (body.status) UIState.Success(body.data, body.message)
                else UIState.Error(body.message)
            } else {
                UIState.Error(
                    MyApp.instance.applicationContext
                        .getString(R.string.service_temporarily_unavailable_please_try_again)
                )
            }
        }
        return parseError<Any?>()
    }

    private suspend fun safeApiCall(apiCall: suspend () -> UIState<*>): UIState<*> {
        var attempt = 0
        val maxRetries = 1

        while (true) {
            try {
                return apiCall()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // The other three types extend IOException, so any IOException is retried once
                // here, timeouts included; other exceptions, such as a parsing failure, are not
                // retried.
                val shouldRetry = e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is ConnectException ||
                        e is IOException

                if (shouldRetry && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

                // Example: two SocketTimeoutExceptions in a row end here with the timeout text;
                // the IOException branch only catches I/O errors not matched above.
                val errorMsg = when (e) {
                    is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                return UIState.Error(errorMsg)
            }
        }
    }

}
