/*
 * Sends a RenvaZaRequest through the view model's repository and publishes the outcome to its
 * mutableState: Loading first, then a single Success or Error. A successful HTTP response maps
 * body.status to Success or Error and a missing body to a generic unavailable message, while a
 * non-successful response goes through parseError. Exceptions other than cancellation are logged
 * and turned into an error state, and connection failures are retried once.
 */
package app.renvaza

import android.util.Log
import za.AppContextHolder
import a0.DataUrlBuilder
import app.util.FragmentUtils
import com.cworld.live.R
import com.jalsaren.live.data.model.login_signup_flow.RenvaZaRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class RenvaZaSubmitter(private val viewModel: RenvaZaViewModel, private val request: RenvaZaRequest) {
    suspend fun submit() {
        viewModel.mutableState.value = UIState.Loading
        // Network failures are retried once before an error state is published.
        val maxRetries = 1
        var attempt = 0
        while (true) {
            // The whole try/catch is the assigned value, so a retry's continue skips the
            // assignment and publishes nothing for that attempt, and the return below ends submit
            // after the first published result.
            viewModel.mutableState.value = try {
                val response = viewModel.repository.renvaZa(request)
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.status) {
                            UIState.Success(body.data, body.message)
                        } else {
                            UIState.Error(body.message)
                        }
                    } else {
                        UIState.Error(
                            AppContextHolder.getInstance().applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                } else {
                    parseError(response)
                }
            } catch (e: Exception) {
                // Rethrowing keeps coroutine cancellation from being reported as an error state.
                if (e is CancellationException) throw e
                val nextAttempt = attempt + 1
                Log.e("SafeApiCall", FragmentUtils.formatWithNumber(nextAttempt, "Exception (Attempt ", "): ", e.message), e)
                val isTimeout = e is SocketTimeoutException
                // A retry is made only when no connection was made. With maxRetries 1 the call
                // runs at most twice.
                if ((e is UnknownHostException || e is ConnectException)
                    && attempt < maxRetries
                ) {
                    // Trace: a first UnknownHostException sees attempt 0 < 1, so attempt becomes 1
                    // and the call repeats, and a second one falls through to the messages below.
                    FragmentUtils.logWithNumber(nextAttempt, "Retrying API call... attempt ", "SafeApiCall")
                    attempt = nextAttempt
                    continue
                }
                // UnknownHostException, SocketTimeoutException and ConnectException are all
                // IOExceptions, so they must be tested before the general IOException branch.
                val message = when {
                    e is UnknownHostException -> DataUrlBuilder.getString(R.string.no_internet_connection)
                    isTimeout -> DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
                    e is ConnectException -> "Unable to connect to server. Please check your internet."
                    e is IOException -> "Network error occurred. Please try again."
                    else -> DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                DataUrlBuilder.errorState(message, message)
            }
            return
        }
    }
}
