package com.dorbetra.ramachat.data

/**
 * Result of sendMessageBlock, on the main thread: the server's message takes the place of the
 * optimistic entry with tempId.
 */
internal suspend fun ChatRepository.sendMessageResultBlock(msg: Message, tempId: Int) {
    replaceTempMessage(msg, tempId)
}

/**
 * A send that failed drops its optimistic entry, so no message is shown that the server never got.
 */
internal suspend fun ChatRepository.sendMessageFailedBlock(tempId: Int) {
    removeTempMessage(tempId)
}
