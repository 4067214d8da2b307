/*
 * Runs one of several collection jobs for the bank detail screen, chosen by a case index. Indices
 * 0, 2, 4, 6, 8 and 9 each pass one view-model flow, together with a handler object built around
 * the activity, to h. Indices 1, 3, 5, 7 and 10 each wrap one of those cases in repeatOnLifecycle,
 * so it runs only while the activity is at least STARTED. Any other index starts the initial fetch
 * and then hands the lock events flow to h. Each instance holds one fixed activity and index, so
 * each job needs its own instance.
 */
package app.bank

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ph.o0_2.h
import com.jalsaren.live.ui.activity.bank.BankDetailActivity

class BankDetailCoroutine(
    val __activity: BankDetailActivity,
    val __caseIndex: Int
) { suspend fun run() {

    // Exactly one branch runs per call, so a caller that wants several flows observed must start
    // several instances.
    when (__caseIndex) {

        0 -> {
            /** ================= deleteBankStateFlow ================= */
            h(
                __activity.getViewModel().deleteBankStateFlow,
                ChatFragmentRunnable(__activity)
            )
        }

        1 -> {
            // repeatOnLifecycle starts the block each time the activity reaches STARTED and
            // cancels it when the activity falls below that state, so after a stop and restart a
            // new case 0 instance runs again; the call itself returns only once the activity is
            // destroyed.
            __activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BankDetailCoroutine(__activity, 0).run()
            }
        }

        2 -> {
            /** ================= linkStateFlow ================= */
            h(
                __activity.getViewModel().linkStateFlow,
                LinkStateHandler(__activity)
            )
        }

        3 -> {
            __activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BankDetailCoroutine(__activity, 2).run()
            }
        }

        4 -> {
            /** ================= referenceStateFlow ================= */
            h(
                __activity.getViewModel().referenceStateFlow,
                ErrorMessage(__activity)
            )
        }

        5 -> {
            __activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BankDetailCoroutine(__activity, 4).run()
            }
        }

        6 -> {
            /** ================= statusStateFlow ================= */
            h(
                __activity.getViewModel().statusStateFlow,
                BankDetailEventHandler(__activity, 0)
            )
        }

        7 -> {
            __activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BankDetailCoroutine(__activity, 6).run()
            }
        }

        // No case here wraps index 8 in repeatOnLifecycle, so this branch runs under whatever
        // scope its caller provides.
        8 -> {
            /** ================= refreshEventsFlow ================= */
            h(
                __activity.getViewModel().refreshEventsFlow,
                BankDetailEventHandler(__activity, 1)
            )
        }

        9 -> {
            /** ================= addBankStateFlow ================= */
            h(
                __activity.getViewModel().addBankStateFlow,
                BankButtonStateHandler(__activity)
            )
        }

        10 -> {
            __activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                BankDetailCoroutine(__activity, 9).run()
            }
        }

        else -> {
            /** ================= INITIAL LOAD ================= */
            __activity.getViewModel().fetchBankDetails()

            /** ================= lockEventsFlow ================= */
            h(
                __activity.getViewModel().lockEventsFlow,
                BankDetailEventHandler(__activity, 2)
            )
        }
    }
}
}
