/*
 * Turns a blocking Retrofit call into a UIState: safeApiCall maps envelope bodies and thrown
 * exceptions, retrying a network failure once, and passes non-2xx responses to parseError, which
 * parses the error body and, on HTTP 401, tells the session manager that the session expired.
 */
package com.jalsaren.live.networking

import android.util.Log
import com.cworld.live.R
import com.google.gson.Gson
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.di.SessionManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * attempt counts the retries already taken; every path out of the loop returns, except the retry
 * branch's continue.
 */
fun <T> safeApiCall(block: () -> Response<ApiResponse<T>>): UIState<T> {
    var attempt = 0
    while (true) {
        try {
            val apiResponse = block()
            return if (apiResponse.isSuccessful) {
                val body = apiResponse.body()
                if (body != null) {
                    // An HTTP success is not enough on its own: the envelope's status flag
                    // decides, and a false flag becomes Error with the server's message.
                    if (body.status) {
                        UIState.Success(body.data as T, body.message)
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
                // Retrofit does not throw on non-2xx codes, so these responses never reach the
                // retry path below.
                apiResponse.parseError<T>()
            }
        } catch (e: Exception) {
            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

            // Only retry on network-related issues
            val shouldRetry = (e is SocketTimeoutException || e is UnknownHostException || e is ConnectException || e is IOException) && attempt < 1

            // All three named types extend IOException, so any I/O failure qualifies; attempt < 1
            // allows one retry. For example, a timeout on attempt 0 retries, and a second timeout
            // (attempt 1) falls through to the mapping below.
            if (shouldRetry) {
                Log.w("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                attempt++
                continue
            }
            // The subclass branches must stay above IOException, because when takes the first
            // match and IOException would otherwise catch them all.
            return when (e) {
                is UnknownHostException -> UIState.Error(
                    MyApp.instance.applicationContext.getString(R.string.no_internet_connection)
                )
                is SocketTimeoutException -> UIState.Error(
                    MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again)
                )
                is ConnectException -> UIState.Error("Unable to connect to server. Please check your internet.")
                is IOException -> UIState.Error("Network error occurred. Please try again.")
                else -> UIState.Error(
                    MyApp.instance.applicationContext
                        .getString(R.string.service_temporarily_unavailable_please_try_again)
                )
            }
        }
    }
}

/**
 * T is unconstrained because Error and AuthError are UIState<Nothing>, which fits any UIState<T>.
 */
fun <T> Response<*>.parseError(): UIState<T> {
    try {
        this.raw().let { response ->
            Log.e("Error", "parseError ${response.code}")
            // errorBody() can be read only once, so the string is kept for both the log line and
            // parsing.
            val json = errorBody()?.string()
            Log.e("Error", "parseError $json")
            // A missing body gives null json, for which Gson returns null and the cast throws;
            // that case and malformed JSON both end in the catch below.
            val apiError = Gson().fromJson(json, ApiResponse::class.java) as ApiResponse<Any>
            return when (response.code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    val sessionManager = EntryPointAccessors.fromApplication(
                        MyApp.instance.applicationContext,
                        SessionManagerEntryPoint::class.java
                    ).sessionManager()
                    // A new scope on Main sends the notification without blocking; AuthError is
                    // returned at once, not after the notification runs.
                    CoroutineScope(Dispatchers.Main).launch {
                        sessionManager.notifySessionExpired(apiError.message)
                    }
                    UIState.AuthError(apiError.message)
                }

                else -> {
                    UIState.Error(apiError.message)
                }
            }
        }
    } catch (ex: Exception) {
        return UIState.Error(
            MyApp.instance.applicationContext
                .getString(R.string.service_temporarily_unavailable_please_try_again)
        )
    }
}
