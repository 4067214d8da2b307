/*
 * Checks the payment status of one transaction reference and publishes the outcome into the view
 * model's state. It sets a polling state first, then calls the repository in a loop that retries
 * once on network failures and folds the response into a UIState. That result is mapped to
 * success, failure, pending, polling or error states. Cancellation is rethrown so the launching
 * scope can stop the check.
 */
package app.addfund.support

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.payment.CheckPaymentStatusResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PaymentStatusCheckCoroutine(
    private val repoHolder: PaymentViewModel,
    private val transactionRef: String
) : suspend (CoroutineScope) -> Unit {

    // Launched from the UPI result (CallbackDispatcher case 19) in the R8 form of a suspend lambda.
    constructor(repoHolder: PaymentViewModel, transactionRef: String, continuation: Continuation<*>?) : this(repoHolder, transactionRef)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Observers see progress before the network call, and this state also stays in place when
        // the server reports an unknown status.
        repoHolder.state.value = PaymentPollingState()

        // Call the payment status endpoint, retrying once on network errors
        val apiResult: UIState<CheckPaymentStatusResponse?> = run {
            var finalState: UIState<CheckPaymentStatusResponse?>? = null
            var retryCount = 0
            val maxRetries = 1
            // The loop exits only once finalState is set. With maxRetries 1, a first IOException
            // sets retryCount to 1 and triggers a second call, and a second network failure
            // becomes an error state, so at most two calls are made.
            while (finalState == null) {
                try {
                    val response = repoHolder.repository.checkPaymentStatus(transactionRef)
                    finalState = if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // An HTTP success whose body has status false still becomes an Error
                            // carrying the server's message.
                            if (body.status) UIState.Success(body.data, body.message)
                            else UIState.Error(body.message)
                        } else {
                            UIState.Error(MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
                        }
                    } else {
                        parseError(response)
                    }
                } catch (e: Exception) {
                    // Rethrowing keeps coroutine cancellation from being recorded as an error
                    // state.
                    if (e is CancellationException) throw e
                    Log.e("SafeApiCall", "Exception (Attempt ${retryCount + 1}): ${e.message}", e)
                    // All three named exceptions are IOException subclasses, so this check is true
                    // for any IOException.
                    val isRetryable = e is SocketTimeoutException ||
                            e is UnknownHostException ||
                            e is ConnectException ||
                            e is IOException
                    if (isRetryable && retryCount < maxRetries) {
                        Log.d("SafeApiCall", "Retrying API call... attempt ${retryCount + 1}")
                        retryCount++
                        continue
                    }
                    // IOException is matched after its subclasses so that their more specific
                    // messages are chosen first.
                    val errorMsg = when (e) {
                        is UnknownHostException ->
                            MyApp.instance.getString(R.string.no_internet_connection)
                        is SocketTimeoutException ->
                            MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                        is ConnectException ->
                            "Unable to connect to server. Please check your internet."
                        is IOException ->
                            "Network error occurred. Please try again."
                        else ->
                            MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
                    }
                    val errorState = UIState.Error(errorMsg)
                    finalState = errorState
                }
            }
            // The loop only ends after an assignment, so the non-null assertion holds here.
            finalState!!
        }

        // A null data or an unrecognised transactionStatus falls back to the polling state, and
        // other UIState kinds leave the state unchanged.
        when (apiResult) {
            is UIState.Success -> when (apiResult.data?.transactionStatus) {
                "SUCCESS" -> repoHolder.state.value = PaymentSuccessState()
                "FAILURE" -> repoHolder.state.value = PaymentFailedResult(
                    apiResult.data?.reason ?: "Payment Failed"
                )
                "PENDING" -> repoHolder.state.value = PaymentPendingResult()
                else -> repoHolder.state.value = PaymentPollingState()
            }
            is UIState.Error -> repoHolder.state.value = PaymentErrorResult(apiResult.message)
            else -> Unit
        }
    }
}
