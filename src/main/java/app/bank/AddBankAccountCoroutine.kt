/*
 * Sends one add-bank-account request through the view model's tokenRepository and writes the
 * result to addBankState as a UIState. The while loop exists only to retry: a failed connection
 * repeats the try block once, and every other path writes a state and leaves through the return at
 * the bottom. HTTP failures are turned into a state by parseError. Exceptions become user messages
 * through DataUrlBuilder.errorState.
 */
package app.bank

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.data.model.user_profile.BankDetailRequest
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.networking.UIState
import a0.DataUrlBuilder
import za.AppContextHolder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the bank account request and publishes Loading, then exactly one final Success or Error
 * state to addBankState unless cancelled.
 */
class AddBankAccountCoroutine(
    private val viewModel: BankDetailViewModel,
    private val request: BankDetailRequest
) {

    suspend fun run() {
        // Set before the request so observers see progress even if the call throws straight away.
        viewModel.addBankState.value = UIState.Loading

        val maxRetries = 1
        var attempt = 0

        while (true) {
            try {
                val apiResult = viewModel.tokenRepository.addBankAccount(request)
                val response = apiResult.raw()

                // For a Retrofit response, isSuccessful means an HTTP code from 200 to 299. Other
                // codes go to parseError.
                if (response.isSuccessful) {
                    val body = apiResult.body()

                    viewModel.addBankState.value = if (body != null) {
                        // A 2xx reply whose body has status false is still reported as an Error
                        // with the server's message.
                        if (body.status)
                            UIState.Success(body.data, body.message)
                        else
                            UIState.Error(body.message)
                    } else {
                        // A 2xx reply with no body, such as an empty response, falls back to the
                        // generic unavailable message.
                        UIState.Error(
                            AppContextHolder.getApp().applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }

                } else {
                    viewModel.addBankState.value = parseError<Any?>(apiResult)
                }

            } catch (e: Exception) {
                // The catch of Exception would otherwise catch cancellation and turn it into an
                // Error state, so it is rethrown.
                if (e is CancellationException) throw e

                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // Timeouts and other IOExceptions are not retried here and go straight to a
                // message.
                val retryableException =
                    e is UnknownHostException ||
                            e is ConnectException

                // With maxRetries = 1 the request is sent at most twice, and only when no
                // connection was made.
                if (retryableException && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    // Skips the return and re-enters try. Example: an UnknownHostException at
                    // attempt 0 sets attempt to 1. A second one fails the attempt < 1 check and
                    // gets the no-internet message.
                    continue
                }

                // UnknownHostException, SocketTimeoutException and ConnectException are all
                // IOExceptions, so they must be checked before the IOException branch.
                val message = when (e) {
                    is UnknownHostException -> DataUrlBuilder.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
                }

                viewModel.addBankState.value = DataUrlBuilder.errorState(message, message)
            }
            // Reached after a success, an error response or a final failure, so each run writes
            // one result state after Loading.
            return
        }
    }
}
