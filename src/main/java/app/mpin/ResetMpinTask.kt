/*
 * Resets the MPIN through the repository. Progress is published as Loading, then Success or Error,
 * on _state. The network call can be tried at most twice. On success, the new MPIN is stored in
 * preferences and an ExistingUserDestination event is emitted for observers.
 */
package app.mpin

import android.util.Log
import a0.DataUrlBuilder.errorState
import a0.DataUrlBuilder.getString as resString
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.login_signup_flow.SetMpinRequest
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import auth.ExistingUserDestination
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun MpinResetViewModel.ResetMpinTask(requestData : SetMpinRequest) {
    _state.value = UIState.Loading

    var result: UIState<Any?>? = null
    var attempt = 0

    var lastException: Exception? = null

    // attempt takes the values 0 and 1, which gives two tries at most. For example, if an
    // IOException occurs on the first try, attempt becomes 1 and the loop runs again. A second
    // IOException then ends the loop with an error message.
    while (attempt <= 1) {
        try {
            result = requestReset(requestData)
            break // Request completed, exit loop
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a service error.
            throw e
        } catch (e: Exception) {
            lastException = e
        }

        Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${lastException?.message}", lastException)

        // All four types are IOException subtypes, so any I/O failure can be retried. Other
        // exceptions end the loop at once with a generic message.
        if (lastException is SocketTimeoutException ||
            lastException is UnknownHostException||
            lastException is ConnectException ||
            lastException is IOException) {
            if (attempt < 1) {
                Log.w("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                attempt++
                continue
            } else {
                // UnknownHostException and SocketTimeoutException are checked before IOException,
                // because the IOException branch would otherwise match them too.
                val msg = when (lastException) {
                    is UnknownHostException -> resString(R.string.no_internet_connection)
                    is SocketTimeoutException -> resString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> resString(R.string.service_temporarily_unavailable_please_try_again)
                }
                result = errorState(msg, msg)
                break
            }
        } else {
            val msg =
                resString(R.string.service_temporarily_unavailable_please_try_again)
            result = errorState(msg, msg)
            break
        }
    }


    // Every path out of the loop sets result, so observers always receive a final Success or Error
    // after Loading.
    _state.value = result

    if (result is UIState.Success) {
        appPreference.setString("SAVED_MPIN",requestData.mpin)
        _events.emit(ExistingUserDestination(""))
    }
}

/**
 * Maps the HTTP response onto UIState. A 2xx response with status true becomes Success with the
 * body's data and message. A 2xx response with status false becomes Error with the body message. A
 * 2xx response with an empty body becomes a generic Error. Any non-2xx response goes to
 * parseError.
 */
private suspend fun MpinResetViewModel.requestReset(requestData : SetMpinRequest): UIState<Any?> {
    val response = authTokenRepository.resetMpin(requestData)

    return if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            if (body.status){
                UIState.Success(body.data, body.message)
            }else{
                UIState.Error(body.message)
            }
        }else{
            UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
        }
    } else {
        parseError(response)
    }
}
