package com.dorbetra.ramachat.data.api

import qc.b_2

/**
 * Request body for sending a message.
 */
data class SendMessageRequest(
    @field:b_2("content")      val content: String,
    @field:b_2("senderId")     val senderId: Int,
    @field:b_2("receiverId")   val receiverId: Int?,
    @field:b_2("type")         val type: String = "text",
    @field:b_2("chatId")       val chatId: Int?,
    @field:b_2("fileUrl")      val fileUrl: String? = null,
    @field:b_2("replyToId")    val replyToId: Int? = null,
    @field:b_2("metadata")     val metadata: Map<String, Any>? = null
)
