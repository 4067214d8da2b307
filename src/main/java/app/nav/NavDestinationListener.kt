/*
 * Keeps the main activity's bottom navigation and app bar in step with each navigation destination
 * change.
 */
package app.nav

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cworld.live.R
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity
import com.dorbetra.ramachat.RamaChat

class NavDestinationListener(val activity: NavigationMainActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val bottomView = activity.binding.bottomNavigation
        // Only the home item's checked state is set here, true exactly when home is shown, and
        // other items are left as they are.
        bottomView.menu.findItem(R.id.homeScreenFragment).isChecked =
            destination.id == R.id.homeScreenFragment
        // The app bar binding can be null, so every branch checks it before touching views, and
        // destinations not listed below leave the app bar unchanged.
        val appBar = activity.binding.mainAppbar.binding
        when (destination.id) {
            R.id.homeScreenFragment -> {
                if (appBar != null) {
                    // Home shows the back button with an empty title, while the tab destinations
                    // below hide it and show their own title.
                    appBar.backBtn.visibility = View.VISIBLE
                    appBar.txtTitle.text = ""
                }
            }

            R.id.fundsTabFragment -> {
                if (appBar != null) {
                    appBar.backBtn.visibility = View.GONE
                    appBar.txtTitle.text = activity.getString(R.string.funds)
                }
            }

            R.id.supportTabFragment -> {
                if (appBar != null) {
                    appBar.backBtn.visibility = View.GONE
                    appBar.txtTitle.text = activity.getString(R.string.support)
                }
                // Reaching support clears RamaChat's unread count even when the app bar binding is
                // null, because this call sits outside the null check.
                RamaChat.clearUnreadCount()
            }

            R.id.historyTabFragment -> {
                if (appBar != null) {
                    appBar.backBtn.visibility = View.GONE
                    appBar.txtTitle.text = activity.getString(R.string.history)
                }
            }
            R.id.passbookTabFragment -> {
                if (appBar != null) {
                    appBar.backBtn.visibility = View.GONE
                    appBar.txtTitle.text = activity.getString(R.string.passbook)
                }
            }
        }
    }

}
