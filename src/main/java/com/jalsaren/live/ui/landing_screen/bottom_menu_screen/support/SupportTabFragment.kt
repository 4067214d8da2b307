package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.callbacks.HiltBaseFragment
import app.howtoplay.ScreenCoroutine
import com.cworld.live.R
import com.dorbetra.ramachat.RamaChat
import com.dorbetra.ramachat.ui.IssueSelectionFragment
import kotlinx.coroutines.launch

/**
 * Support tab. Each time it is resumed (also back from a chat that ended) the help desk is asked
 * for the user's open chat (ScreenCoroutine's support branch): an open chat is continued in
 * ChatActivity, otherwise the issue list is shown in this tab (R.id.fragment_home_container), and
 * a chat started there opens in ChatActivity.
 */
class SupportTabFragment : HiltBaseFragment(), IssueSelectionFragment.OnChatStartedListener {

    /** The signed-in user as the help desk knows them (preferences userLoginId, name, mobile). */
    val chatUserId: String get() = getAppPreference().getString("userLoginId")
    val chatUserName: String get() = getAppPreference().getString("userLoginFullName")
    val chatUserContact: String get() = getAppPreference().getString("userLoginMobile")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_support_tab, container, false)

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            ScreenCoroutine(this@SupportTabFragment, null, 18).invoke(this)
        }
    }

    override fun onChatStarted(chatId: Int, agentId: Int?) {
        RamaChat.openChat(requireContext(), chatUserId, chatUserName, chatUserContact, chatId, agentId)
    }

    companion object {
        /** Shows the issue list in the tab, unless it is already there. */
        @JvmStatic
        fun openNewChat(fragment: SupportTabFragment) {
            if (!fragment.isAdded) return
            val manager = fragment.childFragmentManager
            if (manager.findFragmentById(R.id.fragment_home_container) is IssueSelectionFragment) return
            val issues = IssueSelectionFragment.newInstance(
                fragment.chatUserName, fragment.chatUserContact, fragment.chatUserId
            )
            issues.setListener(fragment)
            manager.beginTransaction()
                .replace(R.id.fragment_home_container, issues)
                .commit()
        }
    }
}
