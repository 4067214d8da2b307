/*
 * Sends a set-MPIN request through the view model's repository, trying at most twice, and
 * publishes the outcome on the view model's UI-state flow. invoke sets Loading first. A completed
 * response is mapped through toUiState, and a final exception becomes an error message. Only on
 * Success does it store the profile flag and the MPIN in preferences and emit an
 * ExistingUserDestination event.
 */
package app.auth.mpin

import android.util.Log
import auth.ExistingUserDestination
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.login_signup_flow.SetMpinRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.utils.AppPreference
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class SetMpinRetryCall(
    private val viewModel: RegisterMpinViewModel,
    private val setMpinRequest: SetMpinRequest
) {

    /**
     * Auto-retry Set MPIN request and update UIState
     */
    suspend operator fun invoke() {
        val prefs: AppPreference = viewModel.preferences
        val stateFlow = viewModel._uiState

        // Loading stays in place until the loop finishes, because nothing is emitted between
        // attempts.
        stateFlow.value = UIState.Loading
        var result: UIState<*> = UIState.Loading

        // A completed call breaks out at once, whatever its HTTP status, so only a thrown
        // exception can lead to the second attempt.
        for (attempt in 0 until 2) {
            try {
                result = toUiState(viewModel.authTokenRepository.setMpin(setMpinRequest))
                break // call completed
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled scope is neither retried nor
                // reported as a network error.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // All three named exceptions extend IOException, so in effect this is true for any
                // IOException.
                val shouldRetry = e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is ConnectException ||
                        e is IOException

                // On attempt 0 an I/O failure falls through to the next iteration; on attempt 1,
                // or for a non-I/O exception, the error is final. Example: a timeout followed by
                // success gives Success, while two timeouts give the timed-out message.
                if (shouldRetry && attempt < 1) {
                    Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                } else {
                    // The first matching branch wins, which is why the specific subclasses come
                    // before the IOException catch-all.
                    result = UIState.Error(
                        when (e) {
                            is UnknownHostException -> MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                            is SocketTimeoutException -> MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                            is ConnectException -> "Unable to connect to server. Please check your internet."
                            is IOException -> "Network error occurred. Please try again."
                            else -> MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                        }
                    )
                    break
                }
            }
        }

        // Emit final result
        stateFlow.value = result

        // Handle success actions
        if (result is UIState.Success) {
            // This runs only after Success has been written to the state flow, so observers see
            // the state before the event arrives.
            prefs.setBoolean("IS_PROFILE_CREATED", true)
            prefs.setString("SAVED_MPIN", setMpinRequest.mpin)
            viewModel.mutableEvents.emit(
                ExistingUserDestination("")
            )
        }
    }

    /**
     * Convert Response → UIState
     */
    private fun toUiState(result: Response<out ApiResponse<*>>): UIState<*> {
        // A non-2xx response is turned into a state by parseError. A 2xx response is judged by the
        // body's status flag, and a missing body counts as an error.
        return if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                if (body.status) {
                    UIState.Success(body.data, body.message)
                } else {
                    UIState.Error(body.message)
                }
            } else {
                UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
            }
        } else result.parseError<Any?>()
    }
}
