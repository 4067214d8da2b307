/*
 * Collects one of the activity's view model flows, chosen by key: 0 sends bankListFlow to
 * BankStateCollector and 2 sends bankStatusFlow to GetBankListCollector. Key 1 wraps the key-0
 * collection in repeatOnLifecycle, and any other key wraps key 2.
 */
package app.bank

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.activity.bank.GetBankListActivity

class GetBankListObserverCoroutine(
    private val activity: GetBankListActivity,
    private val key: Int
) {

    // --- Entry Point ---
    suspend fun run() {
        when (key) {
            0 -> observeBanks()
            // repeatOnLifecycle suspends until the activity is destroyed. It starts the inner
            // collection each time the activity reaches STARTED and cancels it when the activity
            // drops below that state.
            1 -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                GetBankListObserverCoroutine(activity, 0).run()
            }
            2 -> observeBankStatus()
            else -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                GetBankListObserverCoroutine(activity, 2).run()
            }
        }
    }

    private suspend fun observeBanks() {
        // collect suspends for as long as the flow keeps emitting, or until it is cancelled.
        activity.viewModel().bankListFlow.collect(BankStateCollector(activity))
    }

    private suspend fun observeBankStatus() {
        activity.viewModel().bankStatusFlow.collect(GetBankListCollector(activity))
    }
}
