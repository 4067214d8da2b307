/*
 * Calls the repository's app-version endpoint inside a coroutine and publishes the outcome to
 * viewModel.loginState, setting Loading first. Any HTTP response, or a non-retryable exception,
 * ends the loop with a final Success or Error state. An I/O-type exception on the first attempt
 * loops back once. Cancellation is rethrown rather than stored as an error.
 */
package app.splash

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AppVersionCheck(
    private val viewModel: SplashViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        viewModel.loginState.value = UIState.Loading

        // With maxRetries 1, attempt goes from 0 to 1. The first retryable failure retries, and
        // the second ends in an error, so appVersion runs at most twice.
        val maxRetries = 1
        var attempt = 0

        while (true) {
            try {
                val result = viewModel.openRepository.appVersion()
                if (result.isSuccessful) {
                    val body = result.body()
                    if (body != null) {
                        // A successful HTTP reply still carries its own status flag; when it is
                        // false, the result is an Error holding the server's message.
                        if (body.status) {
                            viewModel.loginState.value =
                                UIState.Success(body.data, body.message)
                        } else {
                            viewModel.loginState.value =
                                UIState.Error(body.message)
                        }
                    } else {
                        viewModel.loginState.value = UIState.Error(
                            Objects.requireNonNull<String>(
                                MyApp.Companion.getInstance().applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                            )
                        )
                    }
                } else {
                    viewModel.loginState.value =
                        parseError<Any?>(
                            result
                        )
                }
                // Every completed response, good or bad, leaves the loop here, so only exceptions
                // can lead to a retry.
                return
            } catch (exp: Exception) {
                // Catching Exception would otherwise swallow coroutine cancellation and report it
                // as a failure instead of stopping the coroutine.
                if (exp is CancellationException) throw exp
                val currentAttempt = attempt + 1
                Log.e("SafeApiCall", "Exception (Attempt $currentAttempt): ${exp.message}", exp)
                // The three named types are all IOException subclasses, so in effect any
                // IOException is retried once.
                val isRetryable =
                    exp is SocketTimeoutException || exp is UnknownHostException ||
                            exp is ConnectException || exp is IOException
                if (isRetryable && attempt < maxRetries) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $currentAttempt")
                    attempt++
                    continue
                }
                // The subclasses are tested before IOException so each gets its own text; any
                // other IOException gets the generic network text, and non-I/O exceptions get the
                // service-unavailable text.
                val message =
                    if (exp is UnknownHostException)
                        MyApp.Companion.getInstance().getString(R.string.no_internet_connection)
                    else if (exp is SocketTimeoutException)
                        MyApp.Companion.getInstance()
                            .getString(R.string.request_timed_out_please_try_again)
                    else if (exp is ConnectException)
                        "Unable to connect to server. Please check your internet."
                    else if (exp is IOException)
                        "Network error occurred. Please try again."
                    else
                        MyApp.Companion.getInstance()
                            .getString(R.string.service_temporarily_unavailable_please_try_again)

                viewModel.loginState.value = UIState.Error(message)
                return
            }
        }
    }
}
