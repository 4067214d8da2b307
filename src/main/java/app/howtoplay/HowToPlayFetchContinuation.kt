/*
 * Runs the how-to-play request through the view model's repository and writes each outcome into
 * its _state holder. A loop wraps the request so that a caught exception can return to the top and
 * call the repository again. Every response path and every final failure ends with break.
 */
package app.howtoplay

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

/**
 * Sets Loading, then exactly one final Success or Error unless cancelled; only IOException-family
 * exceptions are retried, and only once.
 */
suspend fun HowToPlayViewModel.fetchHowToPlay() {

    _state.value = UIState.Loading
    // attempt counts caught exceptions. The first failure makes it 1, which passes attempt <=
    // maxRetries; a second failure makes it 2 and ends the loop. So the repository is called at
    // most twice.
    var attempt = 0
    val maxRetries = 1

    while (true) {
        try {
            val response = repository.getHowToPlay()
            if (response.raw().isSuccessful) {
                val body = response.body()

                if (body != null) {
                    if (body.status) {
                        _state.value = UIState.Success(body.data, body.message)
                    } else {
                        _state.value = UIState.Error(body.message)
                    }
                } else {
                    // A successful HTTP response with a null body still yields an Error, using the
                    // generic unavailable message.
                    val errorMessage = MyApp.instance.applicationContext
                        .getString(R.string.service_temporarily_unavailable_please_try_again)
                    _state.value = UIState.Error(errorMessage)
                }
                break // ✅ success → exit loop

            } else {
                // Non-successful responses are never retried; the error state is built from the
                // response itself.
                _state.value = response.parseError<Any?>()
                break
            }

        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation from being logged, retried or turned into an
            // Error state, which would happen because catch (e: Exception) also catches it.
            if (e is CancellationException) throw e
            attempt++

            Log.e(
                "SafeApiCall",
                "Exception (Attempt $attempt): ${e.message}",
                e
            )

            val isNetworkIssue =
                e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is ConnectException ||
                        e is IOException

            if (isNetworkIssue && attempt <= maxRetries) {
                Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                continue // 🔁 retry loop
            }

            // Each named subclass is itself an IOException, so these branches must come before the
            // IOException test; otherwise all of them would get the generic network message.
            val errorMessage = when {
                e is UnknownHostException -> MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                e is SocketTimeoutException -> MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                e is ConnectException -> "Unable to connect to server. Please check your internet."
                e is IOException -> "Network error occurred. Please try again."
                else -> MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
            }

            _state.value = UIState.Error(errorMessage)
            break // 🚨 final failure → exit loop
        }
    }
}
