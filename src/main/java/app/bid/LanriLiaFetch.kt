/*
 * Loads the rates for one game type into the view model's lanriLia, which gameRateId and
 * addBidData read. On failure the old map stays as it was; on success the map is replaced as a
 * whole. The network call goes through safeApiCall and toState, which work as in
 * GameDateSessionFetch.
 */
package app.bid

import android.util.Log

import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.game.GameRateData
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError

import retrofit2.Response

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class LanriLiaFetch(
    private val viewModel: GameBidViewModel,
    private val gameType: String
) {
    /**
     * Updates lanriLia only on success. On any error the previous map is kept as it was.
     */
    suspend fun fetch() {
        val result = loadRates()
        if (result is UIState.Success<*>) {
            // A Success whose data is null still replaces the map, leaving it empty.
            val list = (result.data as List<GameRateData>?) ?: emptyList()
            // Keys are lowercased to match gameRateId; if two rates lowercase to the same name,
            // such as Single Pana and SINGLE PANA, the later one in the list wins.
            viewModel.lanriLia = list.associateBy { it.name.toString().lowercase() }
        }
    }

    private suspend fun loadRates(): UIState<*> = safeApiCall {
        viewModel.authRepository.getGameRateByType(gameType).toState()
    }

    /**
     * 2xx with status true gives Success, status false gives Error with the server message, a null
     * body gives the generic text, and other codes go to parseError; only Success reaches the map.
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
                // Cancellation is rethrown before logging, so it never counts as an attempt or
                // becomes an Error.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                val shouldRetry = e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is ConnectException ||
                        e is IOException

                // Every IOException, timeouts included, gets one retry; a second failure or any
                // non-I/O exception returns Error, which fetch ignores.
                if (shouldRetry && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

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
