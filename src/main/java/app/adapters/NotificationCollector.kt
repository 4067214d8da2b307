package app.adapters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalsaren.live.ui.landing_screen.side_menu_screens.notification.NotificationActivity

class NotificationCollector(private val activity: NotificationActivity, private val mode: Int) {
    // Mode 0 collects the notification state; any other mode repeats that collection while the activity is STARTED.
    suspend fun collect() {
        if (mode == 0) {
            val notificationCallBacks = NotificationHorizontalClickLister(activity)
            activity.viewModel._state.collect(notificationCallBacks)
        } else {
            // Each time the activity reaches STARTED a fresh mode-0 collection runs. It is
            // cancelled when the activity drops below STARTED.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NotificationCollector(activity, 0).collect()
            }
        }
    }
}
