/*
 * Runs an MPIN login for MpinViewModel and reports the outcome through uiStateFlow. It builds a
 * request from the MPIN and the device details returned by Helper, then calls authTokenRepository
 * inside a retry loop. Each response or exception becomes one UIState value. After that value is
 * published, a successful login with data is written to preferences. Finally an AuthBlocked or
 * AuthComplete event is emitted, depending on the user's blocked flag.
 */
package app.login

import android.content.Context
import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginData
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.utils.Helper
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import auth.AuthBlocked
import auth.AuthComplete

/**
 * Logs in with the given MPIN, publishes the result to the UI state and,
 * on success, stores the session and emits the matching navigation event.
 */
suspend fun MpinViewModel.loginWithMpin(
    mpin: String,
    context: Context
) {
    uiStateFlow.value = UIState.Loading
    val helper = Helper(context)
    val request = MpinLoginRequest(
        mpin,
        helper.deviceId,
        helper.deviceName,
        helper.fetchPublicIp()
    )

    // Network failures are retried up to maxRetries times before giving up.
    val maxRetries = 1
    var attempt = 0
    var result: UIState<*>
    while (true) {
        result = try {
            val response = authTokenRepository.mPinLogin(request)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    if (body.status) {
                        UIState.Success(body.data, body.message)
                    } else {
                        UIState.Error(body.message)
                    }
                } else {
                    UIState.Error(
                        MyApp.instance.applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                }
            } else {
                // Non-2xx responses are mapped to a UIState by parseError rather than being
                // retried.
                parseError(response)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the loop instead of becoming an
            // error state or a retry.
            throw e
        } catch (e: Exception) {
            val nextAttempt = attempt + 1
            Log.e("SafeApiCall", "Exception (Attempt $nextAttempt): ${e.message}", e)
            val isTimeout = e is SocketTimeoutException
            // Because of operator precedence, the final "|| attempt >= maxRetries" applies to the
            // whole chain. Every exception type listed here is an IOException, so any non-IO
            // exception gives up at once. With maxRetries = 1, the first IO failure (attempt 0)
            // retries, and the second (attempt 1) gives up, for two calls at most.
            if (!isTimeout && e !is UnknownHostException && e !is ConnectException
                && e !is IOException || attempt >= maxRetries
            ) {
                // The subclasses are checked before IOException because each of them is also an
                // IOException and would otherwise get the generic message.
                val message = when {
                    e is UnknownHostException -> MyApp.instance.applicationContext
                        .getString(R.string.no_internet_connection)
                    isTimeout -> MyApp.instance.applicationContext
                        .getString(R.string.request_timed_out_please_try_again)
                    e is ConnectException -> "Unable to connect to server. Please check your internet."
                    e is IOException -> "Network error occurred. Please try again."
                    else -> MyApp.instance.applicationContext
                        .getString(R.string.service_temporarily_unavailable_please_try_again)
                }
                UIState.Error(message)
            } else {
                Log.d("SafeApiCall", "Retrying API call... attempt $nextAttempt")
                attempt = nextAttempt
                continue
            }
        }
        // Reached once result holds a success or a final error; a retry skips this line through
        // continue.
        break
    }
    uiStateFlow.value = result
    if (result is UIState.Success<*>) {
        // A Success with null data stays published, but nothing is stored and no event is emitted.
        val data = result.data as MpinLoginData? ?: return
        preferences.setString("SAVED_MPIN", request.mpin)
        preferences.setBoolean("IS_PROFILE_CREATED", true)
        preferences.setString("authToken", data.authToken)
        preferences.setString("userLoginId", data.user._id.toString())
        preferences.setString("USER_UNIQUE_ID", data.user.uniqueUserId.toString())
        preferences.setString("userLoginFullName", data.user.firstName + " " + data.user.lastName)
        preferences.setString("userLoginMobile", data.user.phone.toString())
        // A null isBlocked is stored as false, and only true routes to AuthBlocked.
        preferences.setBoolean("isBlocked", data.user.isBlocked ?: false)
        if (data.user.isBlocked == true) {
            events.emit(AuthBlocked)
        } else {
            // isLoggedIn is set only for unblocked users, so a blocked user keeps the token but is
            // not marked as logged in.
            preferences.setBoolean("isLoggedIn", true)
            events.emit(AuthComplete)
        }
    }
}
