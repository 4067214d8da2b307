/*
 * Places the current bid slip on the server for a GameBidViewModel and reports the outcome on its
 * events flow. submit checks the already loaded permissionState first and calls the repository
 * only when ALLOW_PLACE_BIDS is granted. postBids runs the call through safeApiCall, which retries
 * some network failures, and toState turns the Retrofit response into a UIState.
 */
package app.bid

import android.util.Log

import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.game.BidDataRequest
import com.jalsaren.live.data.model.user_profile.Permission
import com.jalsaren.live.data.model.user_profile.PermissionResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError

import retrofit2.Response

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class BidSubmitter(
    private val viewModel: GameBidViewModel
) {
    /**
     * Every call emits Loading and then exactly one Success or Error unless cancelled.
     */
    suspend fun submit() {
        viewModel.events.emit(UIState.Loading)

        // Reads the permission snapshot once without waiting; a null or Loading value lands in the
        // else branch.
        when (val result = viewModel.permissionState.value) {
            is UIState.Success<*> -> {
                // A null response or a null permission list counts as not granted, so the user
                // gets the permission message and nothing is posted.
                val permissionResponse = result.data as PermissionResponse?

                if (permissionResponse?.permissions?.contains(Permission.ALLOW_PLACE_BIDS) == true) {
                    val state = postBids()
                    viewModel.events.emit(state)
                    if (state is UIState.Success<*>)
                        // Cleared only on success, so after a failed post removedBidFlow observers
                        // still see the last removed bid.
                        viewModel.removedBid.value = null
                } else {
                    viewModel.events.emit(
                        UIState.Error(
                            MyApp.instance.applicationContext
                                .getString(R.string.bid_placement_permission_not_granted)
                        )
                    )
                }
            }

            is UIState.Error -> {
                viewModel.events.emit(UIState.Error("Failed to fetch permissions"))
            }

            else -> {
                viewModel.events.emit(UIState.Error("Permissions not loaded"))
            }
        }
    }

    /**
     * Sends whatever bidListFlow holds at call time as one BidDataRequest.
     */
    private suspend fun postBids(): UIState<*> = safeApiCall {
        viewModel.authRepository.postBidData(
            BidDataRequest(viewModel.bidListFlow.value)
        ).toState()
    }

    /**
     * HTTP 2xx with status true gives Success(data, message), 2xx with status false gives Error
     * with the server message, 2xx with no body gives the generic unavailable text, and any other
     * code is handed to parseError.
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

    /**
     * At most two attempts, retrying only UnknownHostException and ConnectException.
     */
    private suspend fun safeApiCall(apiCall: suspend () -> UIState<*>): UIState<*> {
        var attempt = 0
        val maxRetries = 1

        while (true) {
            try {
                return apiCall()
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation stops the caller instead of being reported as
                // a network Error.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                val shouldRetry = e is UnknownHostException ||
                        e is ConnectException

                // With maxRetries 1, a ConnectException on attempt 0 raises attempt to 1 and
                // loops; a second failure fails this check and falls through to the message.
                if (shouldRetry && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

                // The three specific exceptions are IOException subclasses, so they must be
                // matched before the IOException branch; a SocketTimeoutException is not retried
                // here but still gets the timeout text.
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
