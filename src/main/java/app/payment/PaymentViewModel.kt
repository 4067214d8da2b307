/*
 * Runs a two-step withdrawal: it checks the user's permissions, then posts the requested amount,
 * and it can reload the wallet balance. withdrawFund drives uiState from Loading to the withdrawal
 * result and sends one-off PaymentSuccess or PaymentError events through uiEventSender. The
 * permission outcome goes separately to resultState. Balance loading is handed to
 * UserBalanceFetcher, which gets this view model and fills userBalanceState. Both network calls
 * share the same retry limit and the same exception-to-message mapping, but they differ in which
 * failures they retry.
 */
package app.payment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.data.model.user_profile.PaymentRequest
import com.jalsaren.live.data.model.user_profile.Permission
import com.jalsaren.live.data.model.user_profile.PermissionResponse
import com.jalsaren.live.data.model.user_profile.GetUserBalanceData
import com.jalsaren.live.data.repository.AuthTokenRepository
import com.jalsaren.live.data.repository.PgRepository
import com.jalsaren.live.utils.AppPreference
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The caller supplies the withdrawal flows, so whoever creates them can collect what withdrawFund
 * writes. resultState is private and only ever receives the permission outcome.
 */
class PaymentViewModel(
    val authTokenRepository: AuthTokenRepository,
    val uiEventSender: MutableSharedFlow<PaymentResult>,
    val uiState: MutableStateFlow<UIState<Any?>>,
    private val resultState: MutableStateFlow<UIState<PermissionResponse?>>
) : ViewModel() {

    /**
     * The graph's constructor: the withdrawal flows start empty, and the payment-gateway
     * repository serves the add-fund request. No member reads the preferences.
     */
    constructor(
        authTokenRepository: AuthTokenRepository,
        pgRepository: PgRepository,
        appPreference: AppPreference
    ) : this(authTokenRepository, MutableSharedFlow(), MutableStateFlow(UIState.Idle), MutableStateFlow(UIState.Idle)) {
        // pgRepository is assigned only here. An instance built through the primary constructor
        // leaves it uninitialised, and reading it then throws
        // UninitializedPropertyAccessException.
        this.pgRepository = pgRepository
    }

    lateinit var pgRepository: PgRepository

    /** Wallet balance state, filled by UserBalanceFetcher. */
    val userBalanceState = MutableStateFlow<UIState<GetUserBalanceData?>>(UIState.Idle)
    /**
     * Read-only view of userBalanceState, so collectors can observe the balance but cannot write
     * to it.
     */
    val balanceState: StateFlow<UIState<GetUserBalanceData?>> = userBalanceState.asStateFlow()

    /** The last loaded balance, null until loaded or after a failed load. */
    @JvmField
    var balance: Number? = null
    var userBalance: Number?
        get() = balance
        set(value) {
            balance = value
        }

    val userPermissionState = MutableStateFlow<UIState<*>>(UIState.Idle)
    val permissionState = MutableStateFlow<UIState<*>>(UIState.Idle)
    val fundState = MutableStateFlow<UIState<*>>(UIState.Idle)
    val minMaxFundState = MutableStateFlow<UIState<*>>(UIState.Idle)

    /** One-off add-fund outcomes (payment link or error). */
    val uiEvents = MutableSharedFlow<GatewayResponse>()

    /** Loads the wallet balance again. */
    fun refresh() {
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared. The
        // fetcher is built with this instance and called through its invoke operator.
        viewModelScope.launch { UserBalanceFetcher(this@PaymentViewModel)() }
    }

    /** After a withdrawal the wallet balance has changed, so it is loaded again. */
    fun onWithdrawSuccess() {
        refresh()
    }

    /**
     * Withdrawal runs only after the permission call succeeds and includes ALLOW_WITHDRAW. The
     * permission call gets one retry on network failure, the withdrawal one only when no
     * connection was made, and results go to the state flows and one-off UI events.
     */
    fun withdrawFund(requestedAmount: Int) {
        viewModelScope.launch {
            // Loading is set before the permission call. Either permission failure branch resets
            // it to Idle, and the withdrawal result replaces it otherwise.
            uiState.value = UIState.Loading

            // Network failures are retried once before giving up
            val maxRetries = 1

            var permissionState: UIState<PermissionResponse?>
            var permissionAttempt = 0
            // The loop ends only through break or a rethrown exception; continue starts another
            // attempt of the same call.
            while (true) {
                try {
                    val response = authTokenRepository.getUserPermission()
                    permissionState = if (response.isSuccessful) {
                        val body = response.body()
                        if (body == null) {
                            UIState.Error(
                                MyApp.instance.applicationContext
                                    .getString(R.string.service_temporarily_unavailable_please_try_again)
                            )
                        } else if (body.status) {
                            UIState.Success(body.data, body.message)
                        } else {
                            UIState.Error(body.message)
                        }
                    } else {
                        parseError(response)
                    }
                    break
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine actually stops when the scope is
                    // cancelled, instead of being shown to the user as an error.
                    if (e is CancellationException) throw e
                    Log.e("SafeApiCall", "Exception (Attempt ${permissionAttempt + 1}): ${e.message}", e)
                    val isTimeout = e is SocketTimeoutException
                    // UnknownHostException, ConnectException and SocketTimeoutException are all
                    // IOException subclasses, so any I/O failure qualifies here. Example: the
                    // first attempt times out, 0 < 1, so the counter becomes 1 and the call
                    // repeats; a second timeout gives 1 < 1, which is false, so it falls through
                    // to the error message.
                    if ((isTimeout || e is UnknownHostException || e is ConnectException || e is IOException) &&
                        permissionAttempt < maxRetries
                    ) {
                        permissionAttempt++
                        Log.d("SafeApiCall", "Retrying API call... attempt $permissionAttempt")
                        continue
                    }
                    // The specific subclasses are checked before IOException, because that branch
                    // would also match all three of them. Any non-I/O exception gets the generic
                    // unavailable message.
                    val message = when {
                        e is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                        isTimeout -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                        e is ConnectException -> "Unable to connect to server. Please check your internet."
                        e is IOException -> "Network error occurred. Please try again."
                        else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
                    }
                    permissionState = UIState.Error(message)
                    break
                }
            }

            // Published before branching, so resultState gets the permission outcome whether it
            // succeeded or failed.
            resultState.value = permissionState
            when (permissionState) {
                is UIState.Success -> {
                    val permissions = permissionState.data?.permissions
                    // A missing permission list is treated the same as a list without
                    // ALLOW_WITHDRAW, so the withdrawal is never posted in either case.
                    if (permissions == null || !permissions.contains(Permission.ALLOW_WITHDRAW)) {
                        val msg = MyApp.instance.getString(R.string.withdraw_permission_not_granted)
                        uiEventSender.emit(PaymentError(msg))
                        uiState.value = UIState.Idle
                        return@launch
                    }
                }
                is UIState.Error -> {
                    // The message comes from the response body, from parseError, or from the
                    // exception mapping above.
                    uiEventSender.emit(PaymentError(permissionState.message))
                    uiState.value = UIState.Idle
                    return@launch
                }
                else -> return@launch
            }

            // Has its own attempt counter, so a retried permission call does not use up the
            // withdrawal's retry.
            var withdrawState: UIState<Any?>
            var withdrawAttempt = 0
            while (true) {
                try {
                    // The amount is sent exactly as given; this code does no range or sign check
                    // on it.
                    val response = authTokenRepository.postWithdrawFund(PaymentRequest(requestedAmount))
                    withdrawState = if (response.isSuccessful) {
                        val body = response.body()
                        if (body == null) {
                            UIState.Error(
                                MyApp.instance.applicationContext
                                    .getString(R.string.service_temporarily_unavailable_please_try_again)
                            )
                        } else if (body.status) {
                            UIState.Success(body.data, body.message)
                        } else {
                            UIState.Error(body.message)
                        }
                    } else {
                        parseError(response)
                    }
                    break
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.e("SafeApiCall", "Exception (Attempt ${withdrawAttempt + 1}): ${e.message}", e)
                    // Timeouts are kept apart here only to choose the message, since they never
                    // qualify for a retry in this loop.
                    val isTimeout = e is SocketTimeoutException
                    // The withdrawal POST is sent again only when the host was not resolved or the
                    // connection was not made, so the server cannot have received it.
                    if ((e is UnknownHostException || e is ConnectException) &&
                        withdrawAttempt < maxRetries
                    ) {
                        withdrawAttempt++
                        Log.d("SafeApiCall", "Retrying API call... attempt $withdrawAttempt")
                        continue
                    }
                    // Uses the same mapping as the permission call, so the user sees identical
                    // wording for identical failures.
                    val message = when {
                        e is UnknownHostException -> MyApp.instance.getString(R.string.no_internet_connection)
                        isTimeout -> MyApp.instance.getString(R.string.request_timed_out_please_try_again)
                        e is ConnectException -> "Unable to connect to server. Please check your internet."
                        e is IOException -> "Network error occurred. Please try again."
                        else -> MyApp.instance.getString(R.string.service_temporarily_unavailable_please_try_again)
                    }
                    withdrawState = UIState.Error(message)
                    break
                }
            }

            // Unlike the permission failure paths, which reset to Idle, uiState keeps the final
            // withdrawal Success or Error.
            uiState.value = withdrawState
            when (withdrawState) {
                is UIState.Success<*> -> {
                    // Only the server's message is forwarded; the response data stays in uiState.
                    uiEventSender.emit(PaymentSuccess(withdrawState.message))
                }
                is UIState.Error -> {
                    uiEventSender.emit(PaymentError(withdrawState.message))
                }
                else -> {}
            }
        }
    }
}
