/*
 * Sends this device's id and name to the repository's registration check and publishes the outcome
 * to viewModel.updateState, setting Loading first. The request is built inside the retry loop, so
 * each attempt reads the device details afresh. Any HTTP response, or a non-retryable exception,
 * ends the loop with a final Success or Error state. An I/O-type exception on the first attempt is
 * retried once. Cancellation is rethrown through its own catch.
 */
package app.splash

import android.content.Context
import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.login_signup_flow.SendDeviceRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.utils.Helper
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RegisterDeviceCall(
    private val viewModel: SplashViewModel,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        viewModel.updateState.value = UIState.Loading

        val maxRetries = 1
        var attempt = 0

        while (true) {
            try {
                // Building the request inside the try means an exception from Helper is handled
                // like a failed call: an IOException is retried, and anything else becomes the
                // service-unavailable error.
                val body = SendDeviceRequest(
                    deviceId = Helper(context).getDeviceId(),
                    deviceName = Helper(context).getDeviceName()
                )

                val result = viewModel.openRepository.checkDeviceRegistration(body)
                if (result.isSuccessful) {
                    // This body shadows the request body above; from here on, it is the server's
                    // response.
                    val body = result.body()
                    if (body != null) {
                        // An HTTP success can still carry status false, which becomes an Error
                        // holding the server's message.
                        if (body.status) {
                            viewModel.updateState.value =
                                UIState.Success(body.data, body.message)
                        } else {
                            viewModel.updateState.value =
                                UIState.Error(body.message)
                        }
                    } else {
                        // A successful reply with no body is reported with the generic
                        // service-unavailable text.
                        viewModel.updateState.value = UIState.Error(
                            Objects.requireNonNull<String>(
                                MyApp.Companion.getInstance().applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                            )
                        )
                    }
                } else {
                    viewModel.updateState.value =
                        parseError<Any?>(
                            result
                        )
                }
                // Any completed response exits here, so only exceptions reach the retry logic.
                return
            } catch (exp: CancellationException) {
                throw exp
            } catch (exp: Exception) {
                val currentAttempt = attempt + 1
                Log.e("SafeApiCall", "Exception (Attempt $currentAttempt): ${exp.message}", exp)
                val isRetryable =
                    exp is SocketTimeoutException || exp is UnknownHostException ||
                            exp is ConnectException || exp is IOException
                // attempt starts at 0. The first failure logs attempt 1 and retries; the second
                // logs attempt 2, fails the attempt < 1 test and falls through to the error.
                if (isRetryable && attempt < maxRetries) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $currentAttempt")
                    attempt++
                    continue
                }
                // The specific subclasses are checked before IOException so that each one keeps
                // its own message.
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

                viewModel.updateState.value = UIState.Error(message)
                return
            }
        }
    }
}
