/*
 * Sends a rating and an optional comment for the current chat, then clears the session on the main
 * thread.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.FeedbackRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits feedback for the current chat and clears the session on success.
 */
internal suspend fun ChatRepository.submitFeedbackBlock(rating: Int, comment: String?): Boolean {
    try {
        // With no current chat, nothing is sent.
        val chatId = currentChatId ?: return@submitFeedbackBlock false
        api.submitFeedback(chatId, FeedbackRequest(rating, comment))
        // This runs only if submitFeedback did not throw, so a failed submit leaves currentChatId
        // set.
        withContext(Dispatchers.Main) { clearSession() }
        return true
    } catch (e: Exception) { if (e is CancellationException) throw e; Log.e("ChatRepo", "Feedback failed", e) }
    return false
}
