package com.dorbetra.ramachat

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorbetra.ramachat.data.api.InitChatRequest
import com.dorbetra.ramachat.data.api.ApiClient
import com.dorbetra.ramachat.data.api.ChatDto
import com.dorbetra.ramachat.ui.ChatActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point of the help-desk chat module: the host app initialises it once with the helpdesk
 * base URL, hands it notification intents and the FCM token, and opens chats through it.
 */
object RamaChat {
    private var appContext: Context? = null
    private var baseUrl: String = ""
    private var token: String? = null
    private val unreadCount = MutableStateFlow(0)

    /** Style applied by ChatActivity before its views are built; -1 keeps the declared theme. */
    var themeResId: Int = -1

    /** Chat that a notification or ChatActivity asked to show. */
    var pendingChatId: Int? = null

    /** True while ChatActivity is resumed. */
    var chatForeground: Boolean = false

    val fcmToken: String? get() = token

    val unreadCountFlow: StateFlow<Int> get() = unreadCount

    fun init(context: Context, baseUrl: String) {
        appContext = context.applicationContext
        this.baseUrl = baseUrl
        ApiClient.INSTANCE.init(context.applicationContext)
    }

    fun getContext(): Context? = appContext

    fun getBaseUrl(): String = baseUrl

    /** Kept until a chat session starts, which registers it with the helpdesk. */
    fun setFcmToken(token: String?) {
        this.token = token
    }

    /**
     * A launch intent from a chat notification carries the chat id: it is remembered and counted
     * as unread, unless the chat is already on screen.
     */
    fun onIntentReceived(intent: Intent?) {
        val extras = intent?.extras ?: return
        val chatId = extras.get("chatId")?.toString()?.toIntOrNull() ?: return
        pendingChatId = chatId
        if (!chatForeground) unreadCount.value = unreadCount.value + 1
    }

    fun clearUnreadCount(context: Context? = null) {
        unreadCount.value = 0
    }

    /** The user's open chat, or null when there is none. */
    suspend fun checkActiveChat(userId: String, username: String, mobile: String): ChatDto? =
        ApiClient.INSTANCE.chatApi.initChat(InitChatRequest(username, mobile, userId)).activeChat

    fun openChat(context: Context, userId: String, username: String, mobile: String, chatId: Int, agentId: Int?) {
        val intent = Intent(context, ChatActivity::class.java)
            .putExtra("username", username)
            .putExtra("mobile", mobile)
            .putExtra("userId", userId)
            .putExtra("chatId", chatId)
            .putExtra("agentId", agentId ?: -1)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
