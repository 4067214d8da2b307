package com.dorbetra.ramachat.data.api

import qc.b_2

/**
 * Response to starting a chat: the chat itself, whether it was assigned,
 * and an optional message.
 */
data class StartChatResponse(
    @field:b_2("chat")     val chat: ChatDto?,
    @field:b_2("assigned") val assigned: Boolean?,
    @field:b_2("message")  val message: String?
)
