/*
 * Loads the minimum and maximum deposit limits from the auth token repository into
 * minMaxFundState, moving it from Loading to a final Success or Error. It uses the same loop as
 * the permission lookup: one call plus one retry on any IOException. It emits no UI events, so
 * callers observe the state directly.
 */
package app.payment

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchMinMaxFund(viewModel: PaymentViewModel) {
    viewModel.minMaxFundState.value = UIState.Loading

    var attempt = 0
    // Allows two calls in total: attempt 0 fails and retries as attempt 1, and a failure on
    // attempt 1 ends the loop.
    val maxRetries = 1

    var finalState: UIState<MinMaxFundResponse?>

    while (true) {
        try {
            val result = viewModel.authTokenRepository.getMinMaxFund()

            finalState = if (result.isSuccessful) {
                val body = result.body()
                if (body != null) {
                    // A false status turns a 2xx response into an Error carrying the server's
                    // message.
                    if (body.status) {
                        UIState.Success(body.data, body.message)
                    } else {
                        UIState.Error(body.message)
                    }
                } else {
                    UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                }
            } else {
                parseError(result)
            }

            break // response handled → exit loop

        } catch (e: Exception) {
            // Rethrown so a cancelled coroutine stops instead of being retried or stored as an
            // error; minMaxFundState then stays Loading.
            if (e is CancellationException) throw e

            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

            val isRetryable =
                e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is java.net.ConnectException ||
                        e is IOException

            if (isRetryable && attempt < maxRetries) {
                attempt++
                Log.e("SafeApiCall", "Retrying API call... attempt $attempt")
                continue
            }

            // The specific exception types are checked before IOException, since each of them is
            // also an IOException.
            val message = when (e) {
                is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                is SocketTimeoutException -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                is java.net.ConnectException -> "Unable to connect to server. Please check your internet."
                is IOException -> "Network error occurred. Please try again."
                else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
            }

            finalState = UIState.Error(message)
            break
        }
    }

    // Written once after the loop, so observers see Loading during both attempts and never an
    // intermediate error.
    viewModel.minMaxFundState.value = finalState
}
