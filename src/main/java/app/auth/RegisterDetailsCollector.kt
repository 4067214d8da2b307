/*
 * Runs one of four collection jobs on the fragment's shared AuthViewModel, chosen by variant. The
 * cast throws ClassCastException if the shared view model has another type. Variants 0 and 1
 * collect the pin lookup and button states with their own observers.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details.RegisterDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RegisterDetailsCollector(private val fragment: RegisterDetailsFragment, private val variant: Int) {

    suspend fun run() {
        when (variant) {
            0 -> (fragment.sharedViewModel.value as AuthViewModel).pinLookupState.collect(
                PinLookupObserver(
                    fragment
                )
            )
            1 -> (fragment.sharedViewModel.value as AuthViewModel).buttonState.collect(
                ButtonStateObserver(
                    fragment
                )
            )
            // collectLatest cancels a still-running handler when a newer register state arrives.
            // Any other variant restarts RegisterCoroutine each time the view lifecycle reaches
            // STARTED.
            2 -> (fragment.sharedViewModel.value as AuthViewModel).registerState.collectLatest(RegisterCoroutine(fragment, null, 0) as suspend (Any?) -> Unit)
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                RegisterCoroutine(fragment, null, 1) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
