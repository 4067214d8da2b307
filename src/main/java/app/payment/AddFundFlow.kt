/*
 * Runs the deposit flow: it first asks the auth token repository for the user's permissions, and
 * only if the result holds ALLOW_DEPOSIT does it send the amount to the payment gateway
 * repository. Each step makes one call plus at most one retry and maps the HTTP result or
 * exception to a UIState. fundState goes to Loading at the start. It ends as Idle when the
 * permission is missing or the lookup fails, and otherwise as the add-fund result, while
 * permissionState receives the lookup result. Outcomes reach the UI as GatewaySuccess or
 * GatewayError events on uiEvents.
 */
package app.payment

import android.util.Log
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.payment.AddFundRequest
import com.jalsaren.live.data.model.payment.AddFundResponse
import com.jalsaren.live.data.model.user_profile.Permission
import com.jalsaren.live.data.model.user_profile.PermissionResponse
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun addFundFlow(viewModel: PaymentViewModel, amount: Number) {
    // Set before any network call so the screen shows progress across both the permission lookup
    // and the add-fund request.
    viewModel.fundState.value = UIState.Loading

    var attempt = 0
    // With attempt starting at 0 and the check attempt < maxRetries, a first retryable failure
    // raises attempt to 1 and loops once, and a second failure falls through to an error, so at
    // most two calls are made.
    val maxRetries = 1

    var finalState: UIState<PermissionResponse?>

    while (true) {
        try {
            val result = viewModel.authTokenRepository.getUserPermission()

            // A 2xx response still fails when body.status is false, using the server's message; a
            // 2xx with no body gets a generic unavailable message; non-2xx responses go through
            // parseError.
            finalState = if (result.isSuccessful) {
                val body = result.body()
                if (body != null) {
                    if (body.status) {
                        UIState.Success(body.data, body.message)
                    } else {
                        UIState.Error(body.message)
                    }
                } else {
                    UIState.Error(
                        MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                }
            } else {
                parseError(result)
            }

            break // response handled → exit loop

        } catch (e: Exception) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch and turned
            // into a retry or an error state.
            if (e is CancellationException) throw e

            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

            // SocketTimeoutException, UnknownHostException and ConnectException are all
            // IOExceptions, so any IOException is retried here, unlike in submitAddFund.
            val isRetryable =
                e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is java.net.ConnectException ||
                        e is IOException

            if (isRetryable && attempt < maxRetries) {
                attempt++
                Log.e("SafeApiCall", "Retrying API call... attempt $attempt")
                continue
            }

            // The subtypes come before IOException because when takes the first matching branch;
            // otherwise a timeout would get the generic network message.
            val message = when (e) {
                is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                is SocketTimeoutException -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                is java.net.ConnectException -> "Unable to connect to server. Please check your internet."
                is IOException -> "Network error occurred. Please try again."
                else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
            }

            finalState = UIState.Error(message)
            break
        }
    }

    // Published before the branch below so observers see the permission result whether or not the
    // deposit goes ahead.
    viewModel.permissionState.value = finalState

    when (finalState) {
        is UIState.Success -> {
            val permission = finalState.data

            // Null data, a null permissions list or a list without ALLOW_DEPOSIT all count as not
            // permitted.
            if (permission?.permissions?.contains(Permission.ALLOW_DEPOSIT) == true) {

                // fundState stays Loading here; submitAddFund replaces it with its own result.
                submitAddFund(viewModel=viewModel,  amount = amount)


            } else {

                viewModel.uiEvents.emit(
                    GatewayError(MyApp.instance.getString(R.string.deposit_permission_not_granted))
                )

                viewModel.fundState.value = UIState.Idle
            }
        }

        is UIState.Error -> {
            viewModel.uiEvents.emit(
                GatewayError(finalState.message)
            )
            // Reset after the error event so the screen leaves its loading state.
            viewModel.fundState.value = UIState.Idle
        }

        else -> {}
    }
}



/**
 * Posts the deposit amount after permission is confirmed. A SocketTimeoutException or other
 * IOException goes straight to an error message here, without a retry.
 */
private suspend fun submitAddFund(viewModel: PaymentViewModel, amount: Number) {

    var attempt = 0
    val maxRetries = 1

    var finalState: UIState<AddFundResponse?>

    while (true) {
        try {

            // A retry is made only when no connection was made, and at most two calls are made.
            val result = viewModel.pgRepository.addFund((AddFundRequest(amount)))

            finalState = if (result.isSuccessful) {

                val body = result.body()

                if (body != null) {

                    if (body.status) {
                        UIState.Success(body.data, body.message)
                    } else {
                        UIState.Error(body.message)
                    }

                } else {
                    UIState.Error(
                        MyApp.instance.applicationContext.getString(R.string.service_temporarily_unavailable_please_try_again)
                    )
                }

            } else {
                parseError(result)
            }

            break

        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Log.e("SafeApiCall", "Exception (Attempt ${attempt + 1}): ${e.message}", e)

            val isRetryable =
                e is UnknownHostException ||
                        e is java.net.ConnectException

            if (isRetryable && attempt < maxRetries) {
                attempt++
                Log.e("SafeApiCall", "Retrying API call... attempt $attempt")
                continue
            }

            val message = when (e) {
                is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                is SocketTimeoutException -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                is java.net.ConnectException -> "Unable to connect to server. Please check your internet."
                is IOException -> "Network error occurred. Please try again."
                else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
            }

            finalState = UIState.Error(message)
            break
        }
    }

    // Unlike the failure paths in addFundFlow, fundState is set to the final Success or Error
    // state rather than reset to Idle.
    viewModel.fundState.value = finalState

    when (finalState) {

        is UIState.Success -> {

            val data = finalState.data

            // A true status with null data is still reported to the UI as an error, although
            // fundState has already been set to Success.
            if (data != null) {

                viewModel.uiEvents.emit(
                    GatewaySuccess(
                        orderId = data.orderId,
                        mode = data.mode,
                        intentUrl = data.intentUrl,
                        paymentUrl = data.paymentUrl
                    )
                )

            } else {

                viewModel.uiEvents.emit(
                    GatewayError("Invalid Server Response")
                )
            }
        }

        is UIState.Error -> {
            // fundState already holds this Error, so only the event is sent here.
            viewModel.uiEvents.emit(
                GatewayError(finalState.message)
            )
        }

        else -> {}
    }
}
