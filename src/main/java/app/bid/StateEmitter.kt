package app.bid

import android.os.Bundle
import com.cworld.live.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalsaren.live.data.model.game.BidData
import com.jalsaren.live.ui.game.activity.GameContainerActivity
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity
import com.jalsaren.live.ui.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is selected by [tag]; [target] is the object the collected values are applied to.
 */
class StateEmitter(val tag: Int, val target: Any?) : FlowCollector<Any?> {

    /**
     * The secondary constructor fixes the tag at 5, so every collected value goes straight to the
     * given object's g.
     */
    constructor(channel: oh.q_2) : this(5, channel)

    /**
     * Each tag expects its own value and target types, and a mismatch throws ClassCastException at
     * the cast. Tags outside 0 to 13 fall to the last branch, which expects Unit.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val bids = value as List<*>
                GameContainerActivity.onBidListChanged(target as GameContainerActivity, bids)
            }
            1 -> {
                val update = value as kc.k0_2
                val handler = target as kc.f1_2
                handler.h = update
                if (handler.j) {
                    handler.j = false
                    handler.c()
                }
                kc.f1_2.a(handler, update.a.a, kc.c1_2.GENERAL)
            }
            2 -> {
                val bids = value as List<BidData>
                val fragment = target as dratato.BidFragment
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                // Mark every board item that already has a bid and show its amount
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as dratato.DigitBidItem
                    // Only the first bid for a digit counts, so duplicate bids for one digit show
                    // the first bid's amount.
                    val match = placed.firstOrNull { it.first == item.digit }
                    // Items with no matching bid are reset to unselected with amount 0, which
                    // clears selections left over from an earlier list.
                    item.selected = match != null
                    item.amount = match?.second?.toInt() ?: 0
                }
                fragment.adapter.notifyDataSetChanged()
                // The items are updated before this line, so the total reflects the new amounts.
                fragment.total = fragment.adapter.calculateTotal()
                fragment.updateTotal()
                // The action button is enabled only while the collected bid list is empty.
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            3 -> {
                val route = value as lf.AuthRoute
                val activity = target as LoginSignUpActivity
                // Routes other than these two leave the navigation graph unchanged.
                if (route is lf.MobileEntryRoute) {
                    activity.graph.setStartDestination(R.id.fragmentMobileEntry)
                    // setGraph applies the changed start destination. Changing the graph alone
                    // does not navigate.
                    activity.navController.setGraph(activity.graph, null)
                } else if (route is lf.MpinLoginRoute) {
                    val bundle = Bundle()
                    // The token reaches the MPIN start destination as its "authToken" argument.
                    bundle.putString("authToken", route.authToken)
                    activity.graph.setStartDestination(R.id.fragmentMpinLoginEntry)
                    activity.navController.setGraph(activity.graph, bundle)
                }
            }
            4 -> emitAndForward(value as mg.q_2)
            5 -> (target as oh.q_2).g(value)
            6 -> sendToChannel(value as m4.n0_2)
            7 -> (target as oh.c_2).i(value as Unit)
            8 -> {
                val bids = value as List<*>
                (target as app.game.bid.BidSummaryFragment).binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            9 -> {
                val bids = value as List<BidData>
                val fragment = target as app.bid3.DoublePanaBidFragment
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as app.bid3.PanelBidItem
                    // Digits that belong to this item's number; none when the number is unknown
                    val digits: List<String?> = try {
                        (app.groups.DoublePanaChecker.digitFamilies as Map<Int, List<String?>>)[item.number.toInt()] ?: emptyList()
                    } catch (e: NumberFormatException) {
                        emptyList()
                    }
                    // An item is selected when any placed bid's digit belongs to its number, and
                    // the first such bid supplies the amount. For example, with digits ["1","2"]
                    // and bid ("2", 50.0), the item is selected with amount 50.
                    val match = placed.firstOrNull { digits.contains(it.first as String?) }
                    item.selected = match != null
                    val amount = match?.second
                    // Fractional amounts are truncated, so 12.9 becomes 12. Any type other than
                    // Int, Double or Float gives 0.
                    item.amount = when (amount) {
                        is Int -> amount
                        is Double -> amount.toInt()
                        is Float -> amount.toInt()
                        else -> 0
                    }
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.total = fragment.adapter.calculateSelectedTotal()
                fragment.updateTotal()
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            10 -> {
                val bids = value as List<BidData>
                val fragment = target as app.bid3.SinglePanaBidFragment
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as app.bid3.GroupBidItem
                    val digits: List<String?> = try {
                        (app.groups.PanaChecker.singleFamilies as Map<Int, List<String?>>)[item.number.toInt()]!!
                    } catch (e: NumberFormatException) {
                        emptyList()
                    }
                    val match = placed.firstOrNull { digits.contains(it.first as String?) }
                    item.selected = match != null
                    val amount = match?.second
                    item.amount = when (amount) {
                        is Int -> amount
                        is Double -> amount.toInt()
                        is Float -> amount.toInt()
                        else -> 0
                    }
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.total = fragment.adapter.calculateSelectedTotal()
                fragment.updateTotal()
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            11 -> {
                val bids = value as List<BidData>
                val fragment = target as app.bid3.BidFragment
                val placed = bids.map { Pair(it.bidDigit, it.amount) }
                for (entry in fragment.adapter.items as ArrayList<*>) {
                    val item = entry as app.bid3.DigitListBidItem
                    val match = placed.firstOrNull { it.first == item.digit }
                    item.selected = match != null
                    item.amount = match?.second?.toInt() ?: 0
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.total = fragment.adapter.calculateSelectedTotal()
                fragment.updateTotal()
                fragment.binding!!.actionButton.isEnabled = bids.isEmpty()
            }
            12 -> {
                val count = (value as Number).toInt()
                val activity = target as NavigationMainActivity
                // A count of zero or less removes the badge instead of showing 0.
                if (count > 0) {
                    val badge = (activity.binding.bottomNavigation as BottomNavigationView)
                        .getOrCreateBadge(R.id.supportTabFragment)
                    badge.backgroundColor = activity.getColor(R.color.accentColor)
                    badge.isVisible = true
                    badge.number = count
                } else {
                    (activity.binding.bottomNavigation as BottomNavigationView).removeBadge(R.id.supportTabFragment)
                }
                // The prompt is skipped once supportPromptShown is true, even if the count stays
                // above zero.
                if (count > 0 && !activity.supportPromptShown) {
                    activity.showSupportPrompt()
                }
            }
            13 -> {
                val route = value as auth.AuthEvent
                val activity = target as SplashActivity
                // Any other route is ignored here.
                if (route is auth.AuthRetry) {
                    activity.navigateTo("otp_entry", route.nationalNumber, route.sessionToken, null)
                } else if (route is auth.AuthDeviceLocked) {
                    app.callbacks.DialogUtils.showAlert(
                        activity.getDialogHost(),
                        "Incorrect Number",
                        null,
                        app.json.DialogAction(8, activity, route)
                    )
                }
            }
            else -> {
                value as Unit
                val store = target as z0.y_2
                // The store's e is called only when h.b() is not an i0_2.
                if (store.h.b() !is z0.i0_2) {
                    z0.y_2.e(store, true)
                }
            }
        }
    }

    suspend fun sendToChannel(event: m4.n0_2) {
        try {
            (target as m4.k2_2).m.g(event)
        } catch (e: oh.m_2) {
            // The channel is already closed; the event is dropped
        }
    }

    suspend fun emitAndForward(value: mg.q_2) {
        val holder = target as androidx.lifecycle.c1_2
        (holder.m as ph.n0_2).a(value)
        (holder.l as c4.d0_2).p(value)
    }
}
