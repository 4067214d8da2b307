package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.MarkReadRequest

/**
 * Failures are logged, not thrown; the result is then the log call's value.
 */
suspend fun ChatRepository.markAsRead(senderId: Int): Any? {
    return try {
        api.markMessagesAsRead(MarkReadRequest(senderId))
    } catch (e: Exception) {
        Log.e("ChatRepo", "Mark read failed", e)
    }
}
