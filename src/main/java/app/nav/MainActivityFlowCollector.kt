/*
 * Collects one of three flows into the NavigationMainActivity, chosen by position: 0 feeds
 * RamaChat's unread count to the chat badge, 1 observes login state, and any other value observes
 * the balance state.
 */
package app.nav

import com.jalsaren.live.ui.landing_screen.NavigationMainActivity
import com.dorbetra.ramachat.RamaChat

class MainActivityFlowCollector(val activity: NavigationMainActivity, val position: Int) {
    // Each collection runs until the calling coroutine is cancelled.
    suspend fun run() {
        if (position==0){
            RamaChat.unreadCountFlow.collect {
                activity.updateChatBadge(it)
            }
        }else if (position==1){
            activity.authViewModel.uiState.collect(LoginStateObserver(activity))
        }else{
            activity.paymentViewModel.balanceState.collect(BalanceObserver(activity))
        }
    }
}
