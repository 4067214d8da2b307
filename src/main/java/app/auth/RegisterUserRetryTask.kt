/*
 * Registers a user through the auth token repository, publishing Loading and then a final Success
 * or Error to the view model's UI state. Responses and exceptions map to states as in the location
 * check, but only UnknownHostException and ConnectException are retried, and only once. After the
 * state is published, a Success carrying data saves its auth token to preferences under
 * "authToken" and then emits AuthTokenReceived on authEvents.
 */
package app.auth

import android.util.Log
import auth.AuthTokenReceived
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.login_signup_flow.MpinLoginData
import com.jalsaren.live.data.model.login_signup_flow.RegisterUserRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class RegisterUserRetryTask(private val viewModel: AuthViewModel, private val request: RegisterUserRequest) {
    private var attempt = 0
    /**
     * Starts at 0, but run sets it to 1 before any request, so one retry is allowed: attempt 1
     * retries and attempt 2 gives up.
     */
    private var maxRetries = 0

    suspend fun run() {
        attempt = 0
        maxRetries = 1
        viewModel._uiState.value = UIState.Loading
        var state: UIState<*>
        while (true) {
            try {
                val safeApiResult = viewModel.authTokenRepository.registerUser(request)
                if (safeApiResult.isSuccessful) {
                    val body = safeApiResult.body()
                    if (body != null) {
                        state = if (body.status) {
                            UIState.Success(body.data, body.message)
                        } else {
                            UIState.Error(body.message)
                        }
                        break
                    }
                    state = UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                    break
                } else {
                    state = parseError<Any?>(safeApiResult)
                    break
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                attempt++
                Log.e("SafeApiCall", "Exception (Attempt $attempt): ${e.message}", e)
                // Failures to connect are retried until maxRetries extra attempts have been made.
                if ((e is UnknownHostException || e is ConnectException) &&
                    attempt <= maxRetries
                ) {
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }
                val errorMsg = when (e) {
                    is UnknownHostException -> R.string.no_internet_connection.string()
                    is SocketTimeoutException -> R.string.request_timed_out_please_try_again.string()
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> {
                        R.string.service_temporarily_unavailable_please_try_again.string()
                    }
                }
                state = UIState.Error(errorMsg)
                break
            }
        }
        viewModel._uiState.value = state
        if (state is UIState.Success<*>) {
            // The success payload is cast to MpinLoginData?. A null payload skips saving and
            // emitting, and a payload of another type throws ClassCastException here.
            val data = state.data as MpinLoginData?
            if (data != null) {
                // The token is stored before the event is emitted, so it is already persisted when
                // emit is called.
                viewModel.appPreference.setString("authToken", data.authToken)
                viewModel.authEvents.emit(AuthTokenReceived(data.authToken))
            }
        }
    }
}
