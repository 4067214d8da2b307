/*
 * Dispatches a suspend lambda over a single untyped argument: the constructor fixes an index and a
 * target object, and invoke, when run in a coroutine scope, casts the target to the type that
 * index expects and starts that screen's work. Most branches collect a view-model flow into a
 * collector built around the same screen. Others emit one value, trigger a one-off load, register
 * a token or open a support chat. The continuation parameter is accepted but not kept as a
 * property. The support-chat branch and the private dismissProgress helper share the progress
 * dialog held by ProgressDialogHelper.
 */
package app.howtoplay

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator
import com.cworld.live.R
import com.jalsaren.live.MyApp
import com.jalsaren.live.ui.game.activity.jackpot.GameListFromJackpotActivity
import com.jalsaren.live.ui.game.activity.main.GameListFromDashboardActivity
import com.jalsaren.live.ui.game.activity.starline.GameListFromStarlineActivity
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.passbook.PassbookTabFragment
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.support.SupportTabFragment
import com.jalsaren.live.ui.landing_screen.side_menu_screens.how_to_play.HowToPlayActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.term_and_condition.TermsAndConditionsActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity
import com.dorbetra.ramachat.RamaChat
import com.dorbetra.ramachat.data.ChatRepository
import app.game.bid.TwoInputBidFragment as CheckedChangeListener
import app.ideas.SubmitIdeaStateHandler
import app.login.MpinViewModel
import auth.AuthVerify as UiEvent
import app.game.dashboard.BalanceCollector
import app.jackpot.JackpotActivityBalanceCollector
import app.starline.GameListBalanceCollector
import emojipicker.EmojiCategoryLoader
import app.terms.TermsAndConditionsCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import dratato.BidFragment
import app.bid3.DoublePanaBidFragment
import app.bid3.SinglePanaBidFragment
import app.bid3.BidFragment as Bid3Fragment
import app.passbook.PassbookStateObserver
import app.callbacks.ProgressDialogHelper
import app.bid.StateEmitter as ErrorMessage

/** Runs one of the screen coroutines, chosen by [caseIndex], for the object held in [arg]. */
@OptIn(ExperimentalPagingApi::class)
class ScreenCoroutine(
    private val arg: Any?,
    continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Each branch casts arg unchecked, so pairing an index with the wrong object throws a
     * ClassCastException; branches that collect suspend until their flow finishes or the coroutine
     * is cancelled, and several branches end in Unit so that is their result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> (arg as HowToPlayActivity).viewModelLazy.value.state.collect(HowToPlayStateCollector(arg))
        1 -> (arg as GameListFromJackpotActivity).viewModelLazy.value.balanceState.collect(
            JackpotActivityBalanceCollector(arg)
        )
        2 -> (arg as TermsAndConditionsActivity).viewModelLazy.value.state.collect(TermsAndConditionsCollector(arg))
        // collectLatest cancels the handler still running for an older value when a newer one
        // arrives, so only the latest submit state is fully handled.
        3 -> (arg as SubmitIdeaActivity).viewModelLazy.value.state.collectLatest(SubmitIdeaStateHandler(arg, null) as suspend (Any?) -> Unit)
        4 -> (arg as GameListFromDashboardActivity).viewModelLazy.value.balanceState.collect(BalanceCollector(arg))
        5 -> (arg as MpinViewModel).events.emit(UiEvent)
        6 -> {
            EmojiCategoryLoader.loadCategories(arg as Context)
            Unit
        }
        7 -> (arg as GameListFromStarlineActivity).viewModelLazy.value.balanceState.collect(GameListBalanceCollector(arg))
        8 -> (arg as BidFragment).getBidViewModel().bidListFlow.collect(ErrorMessage(2, arg))
        9 -> {
            // No remote mediator is attached, so there is no initialize action to report.
            val initializeAction: RemoteMediator.InitializeAction? = null
            // initializeAction is null here, so the comparison is false and the collector is
            // always sent false.
            val isInitialRefresh = initializeAction == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
            (arg as FlowCollector<Boolean>).emit(isInitialRefresh)
        }
        10 -> (arg as CheckedChangeListener).viewModelLazy.value.bidListFlow.collect(ErrorMessage(8, arg))
        11 -> (arg as DoublePanaBidFragment).getViewModel().bidListFlow.collect(ErrorMessage(9, arg))
        12 -> (arg as SinglePanaBidFragment).getViewModel().bidListFlow.collect(ErrorMessage(10, arg))
        13 -> (arg as Bid3Fragment).getGameViewModel().bidListFlow.collect(ErrorMessage(11, arg))
        14 -> {
            (arg as MyApp).sessionManager.notifySessionExpired("AppBackgroundLock")
            Unit
        }
        16 -> {
            ChatRepository.registerFcmToken(arg as String)
            Unit
        }
        17 -> (arg as PassbookTabFragment).getViewModel().passbookState.collect(PassbookStateObserver(arg))
        else -> {
            // Any index without its own branch, including 15, lands here and needs a
            // SupportTabFragment.
            val fragment = arg as SupportTabFragment
            try {
                // The loading dialog is shown only when the home container has no child fragment
                // yet.
                var hasExistingChildFragment = fragment.getChildFragmentManager()
                    .findFragmentById(R.id.fragment_home_container) != null
                if (!hasExistingChildFragment) {
                    ProgressDialogHelper.show(fragment.requireActivity(), false, null)
                }
                // If this lookup throws, the catch below still hides the dialog and falls back to
                // a new chat.
                val activeChat = RamaChat.checkActiveChat(fragment.chatUserId, fragment.chatUserName, fragment.chatUserContact)
                // Hiding the dialog before branching means it is gone whether an existing chat is
                // opened or a new one is started.
                dismissProgress()
                if (activeChat != null) {
                    RamaChat.openChat(
                        fragment.requireContext(), fragment.chatUserId, fragment.chatUserName, fragment.chatUserContact, activeChat.id, activeChat.agentId
                    )
                    RamaChat.clearUnreadCount()
                } else {
                    SupportTabFragment.openNewChat(fragment)
                }
            } catch (exception: Exception) {
                dismissProgress()
                SupportTabFragment.openNewChat(fragment)
            }
        }
    }

    private fun dismissProgress() {
        try {
            // Only a dialog that is currently showing is dismissed; the finally clears the shared
            // field even if dismiss throws.
            ProgressDialogHelper.progressDialog?.takeIf { it.isShowing }?.dismiss()
        } finally {
            ProgressDialogHelper.progressDialog = null
        }
    }
}
