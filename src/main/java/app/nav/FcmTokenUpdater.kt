/*
 * Sends the token held in tokenBox to the server through the AuthViewModel's repository, then
 * hands the same token to RamaChat.setFcmToken. Network failures are retried and other failures
 * end the loop at once. The token reaches RamaChat whether the request succeeded, failed, or the
 * coroutine was cancelled.
 */
package app.nav

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.user_profile.UpdateFirebaseTokenRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import com.dorbetra.ramachat.RamaChat
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class FcmTokenUpdater(
    val tokenBox: Ref.ObjectRef<String>, val initialSource: AuthViewModel
) {
    suspend fun run() {
        // With one retry the call runs at most twice: a first failure at attempt 0 passes the
        // check below and retries with attempt 1, and a second failure meets attempt >= maxRetries
        // and stops.
        val maxRetries = 1
        var attempt = 0
        // Sends the token, retrying once on network errors; the resulting state is not used
        while (true) {
            try {
                val response = initialSource.authRepository.updateFirebaseToken(
                    UpdateFirebaseTokenRequest(tokenBox.element)
                )
                if (response.isSuccessful) {
                    val b = response.body()
                    if (b != null) {
                        if (b.status) {
                            UIState.Success(b.data, b.message)
                        } else {
                            UIState.Error(b.message)
                        }
                    } else {
                        UIState.Error(
                            MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                } else {
                    response.parseError()
                }
                break
            } catch (e: Exception) {
                // Cancellation is rethrown rather than retried, so the coroutine stops, and the
                // token is handed to RamaChat here because the call after the loop would not run.
                if (e is CancellationException) {
                    RamaChat.setFcmToken(tokenBox.element)
                    throw e
                }
                Log.e(
                    "SafeApiCall",
                    "Exception (Attempt ${attempt + 1}): ${e.message}",
                    e
                )

                // Any IOException counts as retriable, which already covers the three named
                // subclasses, and every other exception ends the loop on its first occurrence.
                val retriable = when (e) {
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is ConnectException,
                    is IOException -> true
                    else -> false
                }

                if (!retriable || attempt >= maxRetries) {
                    // The subclass cases are listed before IOException, so each gets its own
                    // message before the general IOException case can match.
                    val friendly = when (e) {
                        is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                        is SocketTimeoutException -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                        is ConnectException -> "Unable to connect to server. Please check your internet."
                        is IOException -> "Network error occurred. Please try again."
                        else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
                    }
                    UIState.Error(friendly)
                    break
                }

                Log.w("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                attempt++
            }
        }
        RamaChat.setFcmToken(tokenBox.element)
    }
}
