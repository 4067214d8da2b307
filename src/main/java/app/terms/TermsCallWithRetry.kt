/*
 * Fetches the terms and conditions through the view model's repository and writes Loading,
 * followed by a Success or Error state, to the view model's uiState. execute() makes up to
 * MAX_RETRY_COUNT + 1 attempts and maps each response with toUIState. When an attempt throws,
 * isRetryable decides whether to try again, and otherwise toErrorState turns the exception into a
 * message.
 */
package app.terms

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import a0.DataUrlBuilder
import retrofit2.Response
import za.AppContextHolder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import kotlin.coroutines.cancellation.CancellationException

class TermsCallWithRetry(
    private val viewModel: AuthViewModel
) {

    companion object {
        private const val TAG = "SafeApiCall"

        // Number of extra attempts after the first one.
        private const val MAX_RETRY_COUNT = 1
    }

    suspend fun execute() {

        viewModel.uiState.value = UIState.Loading

        // This makes two attempts in all. The plain returns exit execute() once a state is
        // published, while return@repeat continues to the next attempt.
        repeat(MAX_RETRY_COUNT + 1) { attempt ->
            try {
                val apiResult = viewModel.authTokenRepository.getTermsCondition()
                viewModel.uiState.value = apiResult.toUIState()
                return
            } catch (e: Exception) {
                // This is rethrown so that coroutine cancellation propagates instead of being
                // reported as a failure, since catch (e: Exception) would otherwise swallow it.
                if (e is CancellationException) throw e

                Log.e(TAG, "Exception (Attempt ${attempt + 1}): ${e.message}", e)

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
        // Retrofit's isSuccessful means an HTTP 2xx code, and other codes go to parseError. A 2xx
        // response with no body yields the localized unavailable message.
        return if (isSuccessful) {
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
        // SocketTimeoutException, UnknownHostException and ConnectException are all IOException
        // subclasses, so any IOException earns one retry. Any other exception is reported at once.
        return e is SocketTimeoutException
                || e is UnknownHostException
                || e is java.net.ConnectException
                || e is java.io.IOException
    }

    private fun Exception.toErrorState(): UIState<*> {
        // The subclasses are matched before java.io.IOException because a when takes the first
        // branch that matches. Any other IOException gets the generic network text, and anything
        // else gets the unavailable message.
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
