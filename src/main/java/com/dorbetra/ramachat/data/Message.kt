package com.dorbetra.ramachat.data

/**
 * Type defaults to "text"; receiverId, createdAt, fileUrl, metadata and replyToId may be null.
 */
data class Message(
    val id: Int,
    val chatId: Int,
    val senderId: Int,
    val receiverId: Int? = null,
    val content: String,
    val type: String = "text",
    val createdAt: String? = null,
    val isRead: Boolean = false,
    val isDeleted: Boolean = false,
    val fileUrl: String? = null,
    val metadata: Map<String, Any>? = null,
    val replyToId: Int? = null,
    val isPending: Boolean = false
)
