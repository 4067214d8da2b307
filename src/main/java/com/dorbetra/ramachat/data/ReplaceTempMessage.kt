package com.dorbetra.ramachat.data

internal suspend fun ChatRepository.replaceTempMessage(msg: Message, tempId: Int) {
    // Edits a copy and assigns a new list, so the published list is never changed in place.
    val list = ArrayList(ChatRepository._messages.value ?: emptyList())
    // Only the first entry with tempId is handled.
    val tempIndex = list.indexOfFirst { it.id == tempId }
    if (tempIndex != -1) {
        // If the real message ID already exists, drop the temp entry to prevent duplicates
        val realExists = list.any { it.id == msg.id }
        if (realExists) {
            list.removeAt(tempIndex)
        } else {
            list[tempIndex] = msg.copy(isPending = false) // Replace temp with real
        }
        // Set at once, so that an echo read from now on finds the real message. The socket's
        // updates read the list when they run on the main thread, so none lands a stale one.
        ChatRepository._messages.value = list
    } else {
        // Still check for duplicates even if temp index not found
        if (list.none { it.id == msg.id }) {
            ChatRepository.appendMessage(msg.copy(isPending = false)) // Fallback
        }
    }
}
