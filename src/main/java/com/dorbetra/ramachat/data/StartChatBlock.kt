/*
 * Asks the server to start a chat for a group and clears resolved, handoff and event state. It
 * then makes any returned chat the active chat and fetches its messages.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.StartChatRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Starts a chat for the given group and loads its messages.
 */
internal suspend fun ChatRepository.startChatBlock(groupId: Int): Boolean {
    try {
        val response = api.startChat(StartChatRequest(groupId))
        _chatResolved.value = null
        _handoffDetected.value = false
        _eventMessage.value = null
        // The reset above happens first, so a response without a chat still clears those values
        // and returns false.
        val chat = response.chat ?: return@startChatBlock false
        currentChatId = chat.id
        activeChatDto = chat
        _activeChat.value = chat
        // A missing online flag counts as online.
        _agentOnline.value = chat.agentIsOnline ?: true
        if (response.assigned == true) _eventMessage.value = response.message ?: "Chat assigned to agent"
        fetchMessages(chat.id)
        return true
    } catch (e: Exception) { if (e is CancellationException) throw e; Log.e("ChatRepo", "Start chat failed", e) }
    return false
}
