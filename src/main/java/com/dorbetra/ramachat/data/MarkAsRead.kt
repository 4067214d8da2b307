/*
 * Marks a sender's messages as read on the server; failures other than cancellation are logged and
 * return Log.e's result.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.MarkReadRequest
import kotlin.coroutines.cancellation.CancellationException

suspend fun ChatRepository.markAsRead(senderId: Int): Any? {
    return try {
        api.markMessagesAsRead(MarkReadRequest(senderId))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("ChatRepo", "Mark read failed", e)
    }
}
