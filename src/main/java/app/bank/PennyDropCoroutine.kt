/*
 * Requests a penny drop from the token repository and turns the HTTP result or the exception into
 * a UIState. It publishes that state to the view model's status and then sends a follow-up event
 * through refreshEvents. Loading is set first, so observers see the request in progress before any
 * network work starts. A loop around the local performApiCall retries once on host or connection
 * failures and turns every other exception straight into an error message.
 */
package app.bank

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.user_profile.PennyDropResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class PennyDropCoroutine(
    val viewModel: BankDetailViewModel
) { suspend fun run() {

    val status = viewModel.statusState
    val refreshEvents = viewModel.refreshEvents

    // ✅ Loading State Set Karein
    status.value = UIState.Loading

    // With maxRetries at 1 there are at most two attempts: a ConnectException on the first try
    // raises currentAttempt from 0 to 1, and a second one fails the 1 < 1 check and ends with the
    // connection message.
    val maxRetries = 1
    var currentAttempt = 0

    suspend fun performApiCall(): UIState<*> {
        val response = viewModel.tokenRepository.addPennyDrop()

        // Only an HTTP 2xx response reaches the body; a null body or a false status flag still
        // yields an Error, and the false-flag case carries the server's message.
        return if (response.raw().isSuccessful) {
            val apiResponse = response.body()
            if (apiResponse != null) {
                if (apiResponse.status) {
                    UIState.Success(apiResponse.data, apiResponse.message)
                } else {
                    UIState.Error(apiResponse.message)
                }
            } else {
                UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
            }
        } else {
            parseError<Any?>(response)
        }
    }

    var finalResult: UIState<*>

    // Retries only on network errors, up to maxRetries extra attempts
    while (true) {
        try {
            finalResult = performApiCall()
            break
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being turned into an
            // error state.
            if (e is CancellationException) throw e
            Log.e("SafeApiCall", "Exception (Attempt ${currentAttempt + 1}): ${e.message}", e)

            val isUnknownHost = e is UnknownHostException
            val isConnectException = e is ConnectException
            // A retry is made only when no connection was made; the other flags only matter for
            // the message.
            val isTimeoutOrNetworkError = isUnknownHost || isConnectException

            if (isTimeoutOrNetworkError && currentAttempt < maxRetries) {
                currentAttempt++
                Log.e("SafeApiCall", "Retrying API call... attempt $currentAttempt")
            } else {
                // SocketTimeoutException, UnknownHostException and ConnectException are all
                // IOException subclasses, so they must be tested before the IOException branch or
                // they would get the generic network message.
                finalResult = when {
                    e is SocketTimeoutException -> {
                        UIState.Error(MyApp.instance.applicationContext.getString(R.string.request_timed_out_please_try_again))
                    }
                    e is UnknownHostException -> {
                        UIState.Error(MyApp.instance.applicationContext.getString(R.string.no_internet_connection))
                    }
                    e is ConnectException -> {
                        UIState.Error("Unable to connect to server. Please check your internet.")
                    }
                    e is IOException -> {
                        UIState.Error("Network error occurred. Please try again.")
                    }
                    else -> {
                        UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                    }
                }
                break
            }
        }
    }

    status.value = finalResult

    when (finalResult) {
        is UIState.Success<*> -> {
            // A null data value counts as success through the elvis default, then finds no UPI
            // link and ends with ShowErrorEvent.
            val safeData = finalResult.data as PennyDropResponse?
            val isSuccess = safeData?.status ?: true

            if (!isSuccess) {
                val messageToShow = safeData?.message
                refreshEvents.a(ErrorMessageEvent(messageToShow))
            } else {
                // Get the UPI link from response
                val upiLink = safeData?.upiLink

                if (!upiLink.isNullOrEmpty()) {
                    // Store reference ID and send the UPI link event
                    viewModel.referenceId = safeData?.referenceId
                    refreshEvents.a(UpiLinkEvent(upiLink))
                } else {
                    // No UPI link received
                    refreshEvents.a(ShowErrorEvent())
                }
            }
        }
        is UIState.Error -> {
            refreshEvents.a(ShowErrorEvent())
        }
        else -> Unit
    }
}}
