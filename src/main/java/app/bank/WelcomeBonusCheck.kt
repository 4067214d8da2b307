/*
 * Picks which welcome-bonus or bank-lock prompt to show by making two sequential requests. The
 * first fetches the add-bank model, whose UIState is stored in addBankModelState. The second
 * fetches the lock and bonus status, whose UIState goes to lockState. Each request goes through
 * its own safeApiCall, so each may be tried twice and neither throws except on cancellation. run
 * turns a successful status result into at most one event on lockEvents; a failed status request
 * leaves its Error in lockState and emits nothing.
 */
package app.bank

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.data.model.ApiResponse
import com.jalsaren.live.data.model.user_profile.AddBankModelResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import retrofit2.Response
import za.AppContextHolder
import a0.DataUrlBuilder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class WelcomeBonusCheck(private val viewModel: BankDetailViewModel) {

    private val maxRetries = 1

    suspend fun run() {
        val _lockState        = viewModel.lockState
        val lockEvents      = viewModel.lockEvents
        val deleteBankLiveData   = viewModel.addBankModelState
        // Only lockState is set to Loading; addBankModelState gets no Loading value before its
        // request.
        _lockState.value = UIState.Loading
        // The add-bank result is published before the status call starts, and its failure does not
        // stop the status call.
        val addBankResult = safeApiCall{viewModel.tokenRepository.getAddBankModel()}.also { deleteBankLiveData.value = it }
        val lockResult  = safeApiCall{viewModel.tokenRepository.getBankLockAndBonusStatus()}
        _lockState.value = lockResult

        if (lockResult is UIState.Success) {
            // Comparing with false means a null flag does not count, so both flags must be
            // explicitly false to reach the bonus branch.
            val isWelcometrue = lockResult.data!!.welcomeBonusStatus == false
            val lockStatusTrue = lockResult.data.bankLockStatus == false
            val deleteBankData = (addBankResult as? UIState.Success)?.data as? AddBankModelResponse

            // If the add-bank call failed or enabled is null, the reverse_penny_drop flow is
            // assumed.
            val enabled = deleteBankData?.enabled ?: "reverse_penny_drop"


            if (isWelcometrue && lockStatusTrue) {
                // Example: both flags false, welcomeBonusAmount 50 and no enabled value give
                // PayAmountAction("Pay ₹1, Get ₹50 "); any other enabled value gives the
                // AddBankAction text instead.
                if(enabled == "reverse_penny_drop"){
                    lockEvents.emit(
                        PayAmountAction(
                            "Pay ₹1, Get ₹${lockResult.data.welcomeBonusAmount} "
                        )
                    )
                }else{
                    lockEvents.emit(
                        AddBankAction(
                            "Add Bank Details Now and Get ₹${lockResult.data.welcomeBonusAmount} Welcome Bonus"
                        )
                    )
                }
            } else if(lockResult.data.bankLockStatus == true){
                // Reached when the bonus branch did not match and bankLockStatus is true; a null
                // daysRemaining is shown as 0.
                lockEvents.emit( DaysRemainingDialog(lockResult.data.daysRemaining ?: 0))
            }else{
                // Remaining cases, such as welcomeBonusStatus true while bankLockStatus is false
                // or null, show PennyDropDialog only for reverse_penny_drop and emit nothing
                // otherwise.
                if(enabled == "reverse_penny_drop"){
                    lockEvents.emit(PennyDropDialog())
                }
            }
        }
    }

    // Retries network failures up to maxRetries times before mapping the exception to an error state.
    private suspend fun <T> safeApiCall(call: suspend () -> Response<ApiResponse<T>>): UIState<T> {
        var attempt = 0
        while (true) {
            try {
                val result = call()
                return parseResponse(result)
            } catch (e: Exception) {
                // Cancellation is rethrown here too, so cancelling run between the two requests
                // skips the status call entirely.
                if (e is CancellationException) throw e
                Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)
                if (attempt < maxRetries && isRetryable(e)) {
                    Log.d("SafeApiCall", "Retrying API call... attempt ${attempt + 1}")
                    attempt++
                } else {
                    return mapException(e)
                }
            }
        }
    }

    private fun <T> parseResponse(result: Response<ApiResponse<T>>): UIState<T> {
        val response = result.raw()
        if (!response.isSuccessful) return parseError(result)
        val body = result.body()
        return when {
            body == null -> UIState.Error(AppContextHolder.context().applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again))
            body.status -> UIState.Success(body.data as T, body.message)
            else -> UIState.Error(body.message)
        }
    }

    private fun isRetryable(e: Exception): Boolean {
        return e is SocketTimeoutException ||
                e is UnknownHostException ||
                e is ConnectException ||
                e is IOException
    }

    private fun <T> mapException(e: Exception): UIState<T> {
        val msg = when (e) {
            is SocketTimeoutException -> DataUrlBuilder.getString(R.string.request_timed_out_please_try_again)
            is UnknownHostException -> DataUrlBuilder.getString(R.string.no_internet_connection)
            is ConnectException -> "Unable to connect to server. Please check your internet."
            is IOException -> "Network error occurred. Please try again."
            else -> DataUrlBuilder.getString(R.string.service_temporarily_unavailable_please_try_again)
        }
        return DataUrlBuilder.errorState(msg, msg)
    }
}
