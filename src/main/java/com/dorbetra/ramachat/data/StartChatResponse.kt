/*
 * Wraps the Chat returned when a chat is started, with no other fields.
 */
package com.dorbetra.ramachat.data

data class StartChatResponse(
    val chat: Chat,
)
