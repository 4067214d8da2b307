/*
 * Starts a chat session by calling the init endpoint, clearing resolved, handoff and event state,
 * recording the user ID and applying the response, then marks the session active and returns true.
 * Any failure other than cancellation is logged and returns false; if the request itself fails, no
 * state has been changed.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.InitChatRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

internal suspend fun ChatRepository.runInitChat(
    username: String,
    mobile: String,
    userId: String,
): Boolean {
    try {
        val response = ChatRepository.api.initChat(
            InitChatRequest(
                username = username,
                mobile = mobile,
                userId = userId
            )
        )

        Log.d("ChatRepo", "initChat success: hasActiveChat=${response.activeChat != null}")

        ChatRepository._chatResolved.value = null
        ChatRepository._handoffDetected.value = false
        ChatRepository._eventMessage.value = null
        ChatRepository._currentUserId.value = response.user?.id

        // coroutineScope waits for any children started by initChatScope, so the session is
        // flagged active only after they finish.
        coroutineScope {
            initChatScope(response)
        }

        // Session becomes active only after the state reset and the response have been applied
        ChatRepository.isSessionActive = true

        return true
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("ChatRepo", "Init failed: ${e.message}", e)
        return false
    }
}
