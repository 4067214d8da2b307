/*
 * Looks up one IFSC code through the view model's tokenRepository and sets viewModel.ifscState to
 * Loading, then to a Success carrying the whole IFSCResponse or to an Error.
 */
package app.bank

import com.jalsaren.live.data.model.user_profile.IFSCResponse
import com.jalsaren.live.networking.UIState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Makes a single IFSC request with no retry. Every outcome, exceptions other than cancellation
 * included, ends in an ifscState value.
 */
class IfscLookup(
    private val viewModel: BankDetailViewModel,
    private val ifscCode: String
) {
    suspend fun run() {

        viewModel.ifscState.value  = UIState.Loading
        try {
            val apiResult = viewModel.tokenRepository.getIFSCDetails(ifscCode)
            val response = apiResult.raw()
            if (response.isSuccessful) {
                val body: IFSCResponse? = apiResult.body()
                if (body != null) {
                    viewModel.ifscState.value = UIState.Success(body, "Success")
                } else {
                    viewModel.ifscState.value = UIState.Error("Empty response from server")
                }
            } else {
                // The text carries the HTTP status code and reason phrase, for example code 404
                // gives a message starting "Failed: 404".
                viewModel.ifscState.value  = UIState.Error("Failed: ${response.code} ${response.message}")
            }
        } catch (e: Exception) {
            // On cancellation nothing more is written, so ifscState stays Loading.
            if (e is CancellationException) throw e
            viewModel.ifscState.value = UIState.Error("Exception: ${e.localizedMessage ?: "Unknown error"}")
        }
    }
}
