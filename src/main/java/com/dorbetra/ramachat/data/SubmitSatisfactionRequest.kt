package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.SatisfactionRequest

/**
 * Returns false when no chat is open or the API call throws; errors are logged, never rethrown.
 */
suspend fun submitSatisfactionRequest(satisfied: Boolean): Boolean {
    return try {
        if (ChatRepository.currentChatId == null) return false
        ChatRepository.api.submitSatisfaction(ChatRepository.currentChatId!!, SatisfactionRequest(satisfied))
        true
    } catch (e: Exception) {
        Log.e("ChatRepo", "Satisfaction failed", e)
        false
    }
}
