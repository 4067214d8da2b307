/*
 * Models one chat message, keyed by its id, chat id and sender id. Every field except these and
 * content has a default, so type starts as "text".
 */
package com.dorbetra.ramachat.data

/**
 * The secondary constructor renames timestamp to createdAt, mediaUrl to fileUrl,
 * repliedToMessageId to replyToId and mockMetadata to metadata, leaving isRead, isDeleted and
 * isPending false.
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
) {
    /** The demo conversation's names (MockChatRepository): timestamp, mediaUrl, repliedToMessageId, mockMetadata. */
    constructor(
        id: Int, chatId: Int, senderId: Int, receiverId: Int?, content: String, type: String, timestamp: String,
        mediaUrl: String? = null, repliedToMessageId: Int? = null, mockMetadata: Map<String, Any>? = null
    ) : this(id, chatId, senderId, receiverId, content, type, createdAt = timestamp, fileUrl = mediaUrl, metadata = mockMetadata, replyToId = repliedToMessageId)
}
