/*
 * Posts the user's idea text through the view model's repository and writes the outcome to the
 * view model's uiState, first Loading, then a Success or Error state. execute() makes up to
 * MAX_RETRY_COUNT + 1 attempts. toUIState maps each response. When an attempt throws, isRetryable
 * decides whether to try again, and otherwise toErrorState turns the exception into an error
 * message. Only one final state is written, because every path inside the loop returns except a
 * retry.
 */
package app.ideas

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.user_profile.UserIdeaRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import a0.DataUrlBuilder
import retrofit2.Response
import za.AppContextHolder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import kotlin.coroutines.cancellation.CancellationException

class PostIdeaWithRetry(
    private val viewModel: IdeaViewModel,
    private val ideaText: String
) {

    companion object {
        private const val TAG = "SafeApiCall"

        // Number of extra attempts after the first one.
        private const val MAX_RETRY_COUNT = 1
    }

    suspend fun execute() {

        // Loading is set once before the loop, so a retry does not emit it again.
        viewModel.uiState.value = UIState.Loading

        // With MAX_RETRY_COUNT = 1 this runs attempts 0 and 1. repeat is inline, so the plain
        // return statements leave execute(), while return@repeat only moves on to the next
        // attempt.
        repeat(MAX_RETRY_COUNT + 1) { attempt ->
            try {
                val apiResult = viewModel.authTokenRepository.postUserIdea(UserIdeaRequest(ideaText))
                viewModel.uiState.value = apiResult.toUIState()
                return
            } catch (e: Exception) {
                // catch (e: Exception) also catches coroutine cancellation, so it is rethrown here
                // instead of being turned into an error state.
                if (e is CancellationException) throw e

                Log.e(TAG, "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // Example: a ConnectException on attempt 0 passes the check (0 < 1) and is
                // retried. The same failure on attempt 1 fails the check (1 < 1 is false) and is
                // published as an error. A SocketTimeoutException is never retried here.
                if (isRetryable(e) && attempt < MAX_RETRY_COUNT) {
                    Log.d(TAG, "Retrying API call... attempt ${attempt + 1}")
                    return@repeat
                }

                viewModel.uiState.value = e.toErrorState()
                return
            }
        }
    }

    private fun Response<*>.toUIState(): UIState<*> {
        return if (isSuccessful) {
            // A 2xx response is read as ApiResponse, and its status flag picks Success or Error. A
            // missing body gets the localized unavailable message instead.
            val apiResponse = body() as ApiResponse<*>?

            if (apiResponse != null) {
                if (apiResponse.status)
                    UIState.Success(apiResponse.data, apiResponse.message)
                else
                    UIState.Error(apiResponse.message)
            } else {
                val s= MyApp.instance
                UIState.Error(
                    Objects.requireNonNull(
                        AppContextHolder.getApp().getApplicationContext().getString(
                            R.string.service_temporarily_unavailable_please_try_again
                        )
                    )
                )
            }
        } else {
            parseError<Any?>()
        }
    }
    private fun isRetryable(e: Exception): Boolean {
        return e is UnknownHostException
                || e is java.net.ConnectException
    }

    private fun Exception.toErrorState(): UIState<*> {
        val message = when (this) {
            is UnknownHostException ->  {
                val s= MyApp.instance
                DataUrlBuilder.getString(R.string.no_internet_connection)
            }

            is SocketTimeoutException -> {
                val s= MyApp.instance
                DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
            }

            is java.net.ConnectException ->
                "Unable to connect to server. Please check your internet."

            is java.io.IOException ->
                "Network error occurred. Please try again."

            else -> {
                val s= MyApp.instance
                 DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
            }
        }

        return DataUrlBuilder.errorState(message, message)
    }
}
