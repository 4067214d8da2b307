/*
 * Clears the current user's chat on the server, then empties the local messages; it does nothing
 * when there is no user id.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

suspend fun clearChatCoroutine(): Any {
    return try {
        val userId = ChatRepository._currentUserId.value ?: return Unit
        ChatRepository.api.clearChat(userId)
        ChatRepository._messages.value = emptyList()
        Unit
    } catch (e: Exception) {
        // Rethrown so that cancellation still propagates.
        if (e is CancellationException) throw e
        Log.e("ChatRepo", "Clear chat failed", e)
    }
}
