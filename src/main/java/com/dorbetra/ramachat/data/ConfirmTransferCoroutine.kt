package com.dorbetra.ramachat.data

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

suspend fun confirmTransferCoroutine(): Boolean {
    return try {
        // Returns false when no chat is open or the request throws, unless cancelled.
        val chatId = ChatRepository.currentChatId ?: return false
        ChatRepository.api.confirmTransfer(chatId)
        true
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("ChatRepo", "Transfer confirm failed", e)
        false
    }
}
