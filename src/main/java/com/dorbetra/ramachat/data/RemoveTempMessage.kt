/*
 * Drops the first message with the temp ID from a copied list and publishes the copy; no match
 * publishes nothing.
 */
package com.dorbetra.ramachat.data

internal suspend fun ChatRepository.removeTempMessage(tempId: Int) {
    val list = ArrayList(ChatRepository._messages.value ?: emptyList())
    val index = list.indexOfFirst { it.id == tempId }
    if (index != -1) {
        list.removeAt(index)
        ChatRepository._messages.value = list
    }
}
