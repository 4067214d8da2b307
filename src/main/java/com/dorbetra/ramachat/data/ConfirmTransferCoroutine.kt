package com.dorbetra.ramachat.data

import android.util.Log

suspend fun confirmTransferCoroutine(): Boolean {
    return try {
        // Returns false when no chat is open or the request throws.
        val chatId = ChatRepository.currentChatId ?: return false
        ChatRepository.api.confirmTransfer(chatId)
        true
    } catch (e: Exception) {
        Log.e("ChatRepo", "Transfer confirm failed", e)
        false
    }
}
