package com.dorbetra.ramachat.data

import android.util.Log

suspend fun clearChatCoroutine(): Any {
    return try {
        val userId = ChatRepository._currentUserId.value ?: return Unit
        ChatRepository.api.clearChat(userId)
        // Local messages are cleared only after the server call succeeds.
        ChatRepository._messages.value = emptyList()
        Unit
    } catch (e: Exception) {
        Log.e("ChatRepo", "Clear chat failed", e)
    }
}
