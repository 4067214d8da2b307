/*
 * Fetches the user's balance into the view model, publishing Loading and then a success or error
 * state while keeping userBalance in step. invoke wraps the request in retry, which repeats the
 * block once after an IOException. On any other failure, retry writes the error state itself.
 * After any failure userBalance is null, so it holds a value only from the latest successful
 * response.
 */
package app.payment

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.user_profile.GetUserBalanceData
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class UserBalanceFetcher(
    private val owner: PaymentViewModel,
) {

    suspend operator fun invoke() {

        val balanceState = owner.userBalanceState
        balanceState.value = UIState.Loading
        // The return value is ignored, because every outcome already reaches userBalanceState,
        // either inside the block or in retry.
        retry (retries = 1) {
            val httpResponse = owner.authTokenRepository.getUserBalance()
            val response = if (httpResponse.isSuccessful) {
                val body = httpResponse.body()
                if (body != null) {
                    if (body.status) UIState.Success(body.data, body.message) else UIState.Error(body.message)
                } else {
                    UIState.Error(
                        MyApp.instance.applicationContext
                            .getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                }
            } else {
                // Non-2xx responses are not retried; parseError turns them into the published
                // state.
                parseError(httpResponse)
            }
            balanceState.value = response
            when (response) {
                is UIState.Success<*> -> {
                    // A success with null data still leaves userBalance null.
                    owner.userBalance = (response.data as GetUserBalanceData?)?.balance
                    val balance = (owner.userBalance ?: "--").toString()
                }
                else ->
                    owner.userBalance = null
            }
        }
    }

    private suspend fun <T> retry(
        retries: Int = 1,
        block: suspend () -> T
    ): T? {
        var retryCount = 0

        while (true) {
            try {
                // On a retry the block runs again from the start, so the request is sent again.
                return block()

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {

                Log.e("SafeApiCall", "Exception (Attempt ${retryCount + 1}): ${e.message}", e)

                val isRetryable = e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is ConnectException ||
                        e is IOException

                // With retries = 1, a first IOException gives one more attempt. A second
                // IOException, or any other exception such as a failed cast of the data, ends the
                // loop.
                if (isRetryable && retryCount < retries) {

                    Log.d("SafeApiCall", "Retrying API call... attempt ${retryCount + 1}")
                    retryCount++

                } else {
                    val fallback = when (e) {
                        is UnknownHostException ->
                            R.string.no_internet_connection.lang

                        is SocketTimeoutException ->
                            R.string.request_timed_out_please_try_again.lang

                        is ConnectException ->
                            "Unable to connect to server. Please check your internet."

                        is IOException ->
                            "Network error occurred. Please try again."

                        else ->
                            R.string.service_temporarily_unavailable_please_try_again.lang
                    }

                    // The error state and the cleared balance are written here because the block
                    // failed before it could set them; null tells the caller nothing was produced.
                    owner.userBalanceState.value = UIState.Error(fallback)
                    owner.userBalance = null
                    return null
                }
            }
        }
    }

}
