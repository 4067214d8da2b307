/*
 * Sends a set-default request for bankId through tokenRepository and writes the outcome to
 * payState, in the same shape as the add-account flow. The difference is that any IOException,
 * including a timeout, is retried once before it becomes an error message.
 */
package app.bank

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.networking.UIState
import a0.DataUrlBuilder
import za.AppContextHolder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sets the given bank as default and publishes Loading, then exactly one final Success or Error
 * state to payState unless cancelled.
 */
class SetDefaultBankCoroutine(
    private val viewModel: BankDetailViewModel,
    private val bankId: String
) {

    suspend fun run() {
        // Published before the request so the UI shows progress even if the first call throws.
        viewModel.payState.value = UIState.Loading

        val maxRetries = 1
        var attempt = 0

        while (true) {
            try {
                val apiResult = viewModel.tokenRepository.setDefaultBank(bankId)
                val response = apiResult.raw()

                // Non-2xx codes are mapped by parseError instead of reading the body.
                if (response.isSuccessful) {
                    val body = apiResult.body()

                    viewModel.payState.value = if (body != null) {
                        // The body's own status flag decides Success or Error, even on an HTTP
                        // success.
                        if (body.status)
                            UIState.Success(body.data, body.message)
                        else
                            UIState.Error(body.message)
                    } else {
                        // An empty 2xx body is reported with the generic unavailable message.
                        UIState.Error(
                            AppContextHolder.getApp().applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }

                } else {
                    viewModel.payState.value = parseError<Any?>(apiResult)
                }

            } catch (e: Exception) {
                // Rethrown so that cancelling the caller is not recorded as a failed request on
                // payState.
                if (e is CancellationException) throw e

                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                val retryableException =
                    e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException

                // With maxRetries 1, the request is sent at most twice, and a second failure of
                // any kind is final.
                if (retryableException && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

                // The subclasses are matched before IOException, so each gets its specific message
                // and the IOException branch only catches the rest.
                val message = when (e) {
                    is UnknownHostException -> DataUrlBuilder.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
                }

                viewModel.payState.value = DataUrlBuilder.errorState(message, message)
            }
            // Every path that does not continue ends here, so payState receives one result state
            // after Loading.
            return
        }
    }
}
