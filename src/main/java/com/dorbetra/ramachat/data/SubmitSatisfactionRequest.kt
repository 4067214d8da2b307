package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.SatisfactionRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns false when no chat is open or the API call throws; errors other than cancellation are
 * logged, never rethrown.
 */
suspend fun submitSatisfactionRequest(satisfied: Boolean): Boolean {
    return try {
        if (ChatRepository.currentChatId == null) return false
        ChatRepository.api.submitSatisfaction(ChatRepository.currentChatId!!, SatisfactionRequest(satisfied))
        true
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("ChatRepo", "Satisfaction failed", e)
        false
    }
}
