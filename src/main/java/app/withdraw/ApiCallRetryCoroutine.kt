/*
 * Fetches the withdraw terms through the view model's repository and turns the outcome into one
 * UIState written to viewModel.uiState. The loop makes at most two calls: an IOException thrown on
 * the first try causes one more, while any other exception, or a second failure, ends with an
 * error state whose message depends on the exception type. Cancellation is rethrown, so the
 * coroutine stops instead of posting an error.
 */
package app.withdraw

import android.util.Log
import a0.DataUrlBuilder
import com.cworld.live.R
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import za.AppContextHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.util.FragmentUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects

// Loads the withdraw terms, retrying once on network errors
class ApiCallRetryCoroutine(private val viewModel: WithdrawFundViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = UIState.Loading
        var attempt = 0
        var maxRetries = 1
        var result: UIState<*>? = null

        while (true) {
            try {
                val apiResult = viewModel.authTokenRepository.getWithdrawTnC()

                // A response that arrives, successful or not, ends the loop without a retry; a
                // non-successful one is converted by parseError.
                result = when {

                    apiResult.isSuccessful -> {
                        val res = apiResult.body()
                        if (res != null)
                            // A present body with status false shows the server's own message, and
                            // a missing body falls back to the localized service-unavailable text.
                            if (res.status) UIState.Success(res.data, message = res.message)
                            else UIState.Error(res.message)
                        else
                            UIState.Error(
                                Objects.requireNonNull<String?>(
                                    AppContextHolder.app().applicationContext.getString(
                                        R.string.service_temporarily_unavailable_please_try_again
                                    )
                                )
                            )
                    }
                    else -> {
                       parseError<Any>(apiResult)
                    }
                }
                break

            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // The three named types all extend IOException, so any IOException qualifies;
                // shouldRetry is computed before attempt grows, so attempt 0 retries and attempt 1
                // does not.
                val shouldRetry = (
                        e is SocketTimeoutException || e is UnknownHostException ||
                                e is ConnectException
                        || e is IOException) && attempt < maxRetries

                attempt++
                if (shouldRetry) {
                    FragmentUtils.logAttempt(attempt, "Retrying API call... attempt ", "SafeApiCall")
                    continue
                }

                // Subclasses come before IOException because when takes the first matching branch;
                // for example, a second SocketTimeoutException gets the timeout text, not the
                // generic network text.
                val message = when (e) {
                    is UnknownHostException ->
                        DataUrlBuilder.getString(R.string.no_internet_connection)

                    is SocketTimeoutException ->
                        DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)

                    is ConnectException ->
                        "Unable to connect to server. Please check your internet."

                    is IOException ->
                        "Network error occurred. Please try again."

                    else ->
                        DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
                }

                result = DataUrlBuilder.errorState(message, message)
                break
            }
        }
        // The result, success or error, replaces Loading
        result?.let {
            viewModel.uiState.value = it

        }
    }

}
