/*
 * Fetches the user's permissions into the view model's state flow, showing Loading first and then
 * a success or error state. invoke sends the request through retry, which re-runs it once after an
 * IOException and otherwise writes an error state itself. As a result, every path that is not
 * cancelled ends with userPermissionState set. Nothing beyond that state is stored.
 */
package app.payment

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class UserPermissionFetcher( private val owner: PaymentViewModel, ) {

    suspend operator fun invoke() {

        val permissionState = owner.userPermissionState
        permissionState.value = UIState.Loading   // <-- set Loading immediately

        retry(retries = 1) {
            val response = owner.authTokenRepository.getUserPermission()
            val state = if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    if (body.status) UIState.Success(body.data, body.message) else UIState.Error(body.message)
                } else {
                    UIState.Error(
                        MyApp.instance.applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                }
            } else {
                // Non-2xx responses become a state through parseError and are not retried.
                parseError(response)
            }
            permissionState.value = state
        }
    }
    private suspend fun <T> retry(
        retries: Int = 1,
        block: suspend () -> T
    ): T? {
        var retryCount = 0

        while (true) {
            try {
                return block()

            } catch (e: Exception) {
                // Cancellation is rethrown before anything else, so a cancelled coroutine stops
                // instead of showing an error.
                if (e is CancellationException) throw e

                Log.e("SafeApiCall", "Exception (Attempt ${retryCount + 1}): ${e.message}", e)

                // The other three types extend IOException, so this is true for any IOException.
                val isRetryable = e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is ConnectException ||
                        e is IOException

                // With retries = 1 there are at most two attempts.
                if (isRetryable && retryCount < retries) {

                    Log.d("SafeApiCall", "Retrying API call... attempt ${retryCount + 1}")
                    retryCount++

                } else {
                    val fallback = when (e) {
                        is UnknownHostException ->
                            R.string.no_internet_connection.lang

                        is SocketTimeoutException ->
                            R.string.request_timed_out_please_try_again.lang

                        is ConnectException ->
                            "Unable to connect to server. Please check your internet."

                        is IOException ->
                            "Network error occurred. Please try again."

                        else ->
                            R.string.service_temporarily_unavailable_please_try_again.lang
                    }

                    // Written here because the block failed before setting a state; null tells the
                    // caller nothing was produced.
                    owner.userPermissionState.value = UIState.Error(fallback)
                    return null
                }
            }
        }
    }

}
