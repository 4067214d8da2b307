/*
 * Applies each value from a flow to a UI object, with the integer tag choosing both the expected
 * value type and the target type. Several tags sync a list of BidData into a bid fragment's
 * adapter items, marking matched items and their amounts, then refresh the adapter and gate the
 * action button. Other tags pick a login start destination, update a support badge, react to
 * splash auth events or forward values to a channel.
 */
package app.bid

import android.os.Bundle
import com.cworld.live.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalsaren.live.data.model.game.BidData
import com.jalsaren.live.ui.game.activity.GameContainerActivity
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity
import com.jalsaren.live.ui.splash.SplashActivity
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is selected by [tag]; [target] is the object the collected values are applied to.
 */
class StateEmitter(val tag: Int, val target: Any?) : FlowCollector<Any?> {

    /**
     * The secondary constructor fixes the tag at 5, so every collected value is sent on to the
     * given channel.
     */
    constructor(channel: SendChannel<Any?>) : this(5, channel)

    /**
     * Each tag expects its own value and target types, and a mismatch throws ClassCastException at
     * the cast. Tags with no branch here ignore the value.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val bids = value as List<*>
                GameContainerActivity.onBidListChanged(target as GameContainerActivity, bids)
            }
            2 -> {
                val bids = value as List<BidData>
                val fragment = target as dratato.BidFragment
                // Digit and amount pairs are built once, so each board item can be matched by a
                // linear search.
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                // Mark every board item that already has a bid and show its amount
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as dratato.SingleDigitBid
                    // When several bids share a digit, only the first one in the list supplies the
                    // amount.
                    val match = placed.firstOrNull { it.first == item.digit }
                    item.isSelected = match != null
                    // Items with no bid are reset to unselected and zero points, so a shorter list
                    // clears earlier marks; a fractional amount is truncated by toInt.
                    item.bidPoints = match?.second?.toInt() ?: 0
                }
                fragment.adapter.notifyDataSetChanged()
                // The action button is enabled only while the bid list is empty, so any placed bid
                // disables it.
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            3 -> {
                val route = value as lf.AuthRoute
                val activity = target as LoginSignUpActivity
                if (route is lf.MobileEntryRoute) {
                    activity.graph.setStartDestination(R.id.fragmentMobileEntry)
                    // Setting the start destination alone does not change the screen; setGraph
                    // applies the updated graph afterwards.
                    activity.navController.setGraph(activity.graph, null)
                } else if (route is lf.MpinLoginRoute) {
                    val bundle = Bundle()
                    // The MPIN start destination receives the route's token under the authToken
                    // key; other route types leave navigation untouched.
                    bundle.putString("authToken", route.authToken)
                    activity.graph.setStartDestination(R.id.fragmentMpinLoginEntry)
                    activity.navController.setGraph(activity.graph, bundle)
                }
            }
            // send suspends until the channel accepts the value, which holds back this collector
            // and so the upstream flow.
            5 -> (target as SendChannel<Any?>).send(value)
            9 -> {
                val bids = value as List<BidData>
                val fragment = target as app.bid3.DoublePanaBidFragment
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as app.bid3.DoublePanaFamilyBulk
                    // Digits that belong to this item's number; none when the number is unknown
                    val digits: List<String?> = try {
                        (app.groups.DoublePanaChecker.digitFamilies as Map<Int, List<String?>>)[item.digit.toInt()] ?: emptyList()
                    } catch (e: NumberFormatException) {
                        emptyList()
                    }
                    // The first bid whose digit appears anywhere in the family marks the item.
                    val match = placed.firstOrNull { digits.contains(it.first as String?) }
                    item.isSelected = match != null
                    val amount = match?.second
                    // Only Int, Double and Float amounts are converted, the last two by
                    // truncation; any other type, or no match, gives 0 points.
                    item.bidPoints = when (amount) {
                        is Int -> amount
                        is Double -> amount.toInt()
                        is Float -> amount.toInt()
                        else -> 0
                    }
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            10 -> {
                val bids = value as List<BidData>
                val fragment = target as app.bid3.SinglePanaBidFragment
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as app.bid3.SinglePanaFamilyBulk
                    // Unlike tag 9, a numeric digit missing from singleFamilies throws
                    // NullPointerException at the !!. That exception propagates, because only
                    // NumberFormatException is handled here.
                    val digits: List<String?> = try {
                        (app.groups.PanaChecker.singleFamilies as Map<Int, List<String?>>)[item.digit.toInt()]!!
                    } catch (e: NumberFormatException) {
                        emptyList()
                    }
                    val match = placed.firstOrNull { digits.contains(it.first as String?) }
                    item.isSelected = match != null
                    val amount = match?.second
                    item.bidPoints = when (amount) {
                        is Int -> amount
                        is Double -> amount.toInt()
                        is Float -> amount.toInt()
                        else -> 0
                    }
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            11 -> {
                val bids = value as List<BidData>
                val fragment = target as app.bid3.BidFragment
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as app.bid3.TriplePanaFamilyBulk
                    // Triple pana items match on exact digit equality, as in tag 2, rather than
                    // through a family lookup.
                    val match = placed.firstOrNull { it.first == item.digit }
                    item.isSelected = match != null
                    item.bidPoints = match?.second?.toInt() ?: 0
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            12 -> {
                // Any Number is accepted, and toInt drops a fraction, so 2.7 shows as 2.
                val count = (value as Number).toInt()
                val activity = target as NavigationMainActivity
                // A positive count creates or reuses the badge on the support tab and shows the
                // count; zero or a negative count removes the badge.
                if (count > 0) {
                    val badge = (activity.binding.bottomNavigation as BottomNavigationView)
                        .getOrCreateBadge(R.id.supportTabFragment)
                    badge.backgroundColor = activity.getColor(R.color.accentColor)
                    badge.isVisible = true
                    badge.number = count
                } else {
                    (activity.binding.bottomNavigation as BottomNavigationView).removeBadge(R.id.supportTabFragment)
                }
                // The prompt is shown only when the count is positive and the activity's
                // supportPromptShown flag is false.
                if (count > 0 && !activity.supportPromptShown) {
                    activity.showSupportPrompt()
                }
            }
            13 -> {
                val route = value as auth.AuthEvent
                val activity = target as SplashActivity
                // A retry event sends the splash screen to OTP entry with the event's number and
                // session token.
                if (route is auth.AuthRetry) {
                    activity.navigateTo("otp_entry", route.nationalNumber, route.sessionToken, null)
                } else if (route is auth.AuthDeviceLocked) {
                    // A locked-device event opens an alert dialog whose action is a
                    // DeferredActionTask built from the activity and the event; other event types
                    // do nothing.
                    app.callbacks.DialogHelper.showAlertDialog(
                        activity.getDialogHost(),
                        "Incorrect Number",
                        null,
                        app.json.DeferredActionTask(8, activity, route),
                        253
                    )
                }
            }
        }
    }
}
