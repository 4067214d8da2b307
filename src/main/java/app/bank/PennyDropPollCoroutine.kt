/*
 * Polls the penny-drop verification status for viewModel.referenceId and reports the outcome on
 * referenceState. It checks every 5 seconds, for up to 180 checks, which is 900 seconds of delays
 * plus the time the requests take. Each check calls fetchPennyDropStatus, which makes one request
 * with a single retry on I/O errors and always returns a UIState instead of throwing. run then
 * decides whether that state is final. A SUCCESS status is also emitted on uploadEvents before
 * referenceState turns to Success.
 */
package app.bank

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.data.model.user_profile.PennyDropStatusResponse
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.networking.UIState
import a0.DataUrlBuilder
import za.AppContextHolder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class PennyDropPollCoroutine(
    private val viewModel: BankDetailViewModel
) {

    suspend fun run() {
        viewModel.referenceState.value = UIState.Loading

        var attempts = 0
        val maxAttempts = 180
        var isFinished = false

        while (attempts < maxAttempts && !isFinished) {
            // The wait comes before the request, so the first check happens 5 seconds after
            // Loading. delay is cancellable, so cancelling the coroutine stops polling here.
            delay(5000L)

            val result = fetchPennyDropStatus()

            when (result) {

                is UIState.Success<*> -> {
                    // If data or status is null, neither case-insensitive equals check matches, so
                    // polling continues. Any status other than SUCCESS or FAILED, such as a
                    // pending one, also keeps polling.
                    val statusResponse = result.data as PennyDropStatusResponse?
                    if (statusResponse?.status.equals("SUCCESS", true)) {
                        // The !! holds because a null status cannot equal "SUCCESS". The event is
                        // emitted before referenceState becomes Success.
                        viewModel.uploadEvents.emit(statusResponse!!)
                        viewModel.referenceState.value = UIState.Success(statusResponse, "Success")
                        isFinished = true
                    }
                    else if (statusResponse?.status.equals("FAILED", true)) {
                        viewModel.referenceState.value =
                            UIState.Error(
                                statusResponse?.message ?: "Verification Failed"
                            )
                        isFinished = true
                    }
                }

                is UIState.Error -> {
                    // Any Error ends polling at once, including a network failure that has already
                    // used its retry. It is not tried again on the next tick.
                    viewModel.referenceState.value = UIState.Error(result.message)
                    isFinished = true
                }

                else -> { /* Loading state */ }
            }

            // Counts every check, including ones that are still pending, so the limit bounds the
            // total number of requests at 180 first attempts.
            attempts++
        }

        // Only reached as unfinished after 180 checks with no SUCCESS, FAILED or Error result.
        if (!isFinished) {
            viewModel.referenceState.value = UIState.Error("Verification timed out. Please check status later.")
        }
    }

    // Single status request with one retry on network errors
    private suspend fun fetchPennyDropStatus(): UIState<*> {
        val maxRetries = 1
        var attempt = 0

        while (true) {
            try {
                // A null referenceId throws inside the try. It is not retryable, so it comes back
                // as the generic unavailable message, which ends polling.
                val apiResult = viewModel.tokenRepository.getPennyDropStatus(viewModel.referenceId!!)
                val response = apiResult.raw()

                return if (response.isSuccessful) {
                    val body = apiResult.body()

                    if (body != null) {
                        if (body.status)
                            UIState.Success(body.data, body.message)
                        else
                            UIState.Error(body.message)
                    } else {
                        UIState.Error(
                            AppContextHolder.getApp().applicationContext
                                .getString(R.string.service_temporarily_unavailable_please_try_again)
                        )
                    }
                } else {
                    parseError<Any?>(apiResult)
                }

            } catch (e: Exception) {
                if (e is CancellationException) throw e

                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

                // Unlike the add-account path, every IOException gets one retry here, including
                // timeouts.
                val retryableException =
                    e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException

                // Example: two timeouts in a row. The first sets attempt to 1 and loops. The
                // second fails attempt < 1 and returns the timed-out message.
                if (retryableException && attempt < maxRetries) {
                    attempt++
                    Log.d("SafeApiCall", "Retrying API call... attempt $attempt")
                    continue
                }

                val message = when (e) {
                    is UnknownHostException -> DataUrlBuilder.getString(R.string.no_internet_connection)
                    is SocketTimeoutException -> DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
                    is ConnectException -> "Unable to connect to server. Please check your internet."
                    is IOException -> "Network error occurred. Please try again."
                    else -> DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
                }

                // run treats this returned Error as final and stops polling.
                return DataUrlBuilder.errorState(message, message)
            }
        }
    }
}
