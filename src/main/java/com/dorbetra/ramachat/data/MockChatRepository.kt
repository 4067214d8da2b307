/*
 * Builds a fixed sample conversation of twelve Message objects for the given chat, alternating
 * between the agent id and the user id. It covers a system event, text, image, audio, three
 * replies and two system action types. Replies refer to earlier ids in the same list (8 to 3, 9 to
 * 4, 10 to 7), so ids must stay unique and unchanged for those links to resolve. Every message
 * shares one timestamp, so only list position separates their order.
 */
package com.dorbetra.ramachat.data

object MockChatRepository {
    /**
     * chatId is copied into every message unchanged. agentId defaults to 200 and fills the sender
     * or receiver slot of each agent message.
     */
    fun getDummyMessages(chatId: Int, requestedUserId: Int, agentId: Int = 200): List<Message> {
        // Messages are appended in display order and returned as-is, and each call builds a new
        // list.
        val messages = mutableListOf<Message>()
        // Only -1 is mapped to 100, so requestedUserId -1 gives userId 100. Any other value,
        // including 0, is used as given, even though 0 also marks the system rows.
        val userId = if (requestedUserId == -1) 100 else requestedUserId
        
        // System message
        messages.add(Message(id = 1, chatId = chatId, senderId = 0, receiverId = 0, content = "Chat started on Jan 25, 10:00 AM", type = "system", timestamp = "2026-01-25T10:00:00.000Z", mockMetadata = mapOf("isSystemEvent" to true)))
        
        // Welcome message
        messages.add(Message(id = 2, chatId = chatId, senderId = agentId, receiverId = userId, content = "Hello! Welcome to Rama Support. How can I help you today?", type = "text", timestamp = "2026-01-25T10:00:00.000Z"))
        
        // User Message
        messages.add(Message(id = 3, chatId = chatId, senderId = userId, receiverId = agentId, content = "Hi, I'm having trouble with my account balance.", type = "text", timestamp = "2026-01-25T10:00:00.000Z"))
        
        // Image received from Agent
        messages.add(Message(id = 4, chatId = chatId, senderId = agentId, receiverId = userId, content = "Here is your statement summary.", type = "image", timestamp = "2026-01-25T10:00:00.000Z", mediaUrl = "https://picsum.photos/300/200"))
        
        // Image sent by User
        messages.add(Message(id = 5, chatId = chatId, senderId = userId, receiverId = agentId, content = "I took a screenshot of the error.", type = "image", timestamp = "2026-01-25T10:00:00.000Z", mediaUrl = "https://picsum.photos/200/300"))
        
        // Audio received from Agent
        messages.add(Message(id = 6, chatId = chatId, senderId = agentId, receiverId = userId, content = "", type = "audio", timestamp = "2026-01-25T10:00:00.000Z", mediaUrl = "https://www.soundhelix.com/examples/mp3/SoundHelix-Song-1.mp3"))
        
        // Audio sent by User
        messages.add(Message(id = 7, chatId = chatId, senderId = userId, receiverId = agentId, content = "", type = "audio", timestamp = "2026-01-25T10:00:00.000Z", mediaUrl = "https://www.soundhelix.com/examples/mp3/SoundHelix-Song-1.mp3"))

        // Agent reply
        messages.add(Message(id = 8, chatId = chatId, senderId = agentId, receiverId = userId, content = "I can check that balance for you.", type = "text", timestamp = "2026-01-25T10:00:00.000Z", repliedToMessageId = 3))
        
        // User reply
        messages.add(Message(id = 9, chatId = chatId, senderId = userId, receiverId = agentId, content = "Thanks, looking at it now.", type = "text", timestamp = "2026-01-25T10:00:00.000Z", repliedToMessageId = 4))
        
        // Reply to an audio message
        messages.add(Message(id = 10, chatId = chatId, senderId = agentId, receiverId = userId, content = "Please listen to this instruction.", type = "text", timestamp = "2026-01-25T10:00:00.000Z", repliedToMessageId = 7))
        
        // System Actions
        messages.add(Message(id = 11, chatId = chatId, senderId = 0, receiverId = 0, content = "Was this answer helpful?", type = "satisfaction_request", timestamp = "2026-01-25T10:00:00.000Z"))
        
        // Sender and receiver 0 mark this as a system row, like message 1. Only the type string
        // tells it apart from the satisfaction request above.
        messages.add(Message(id = 12, chatId = chatId, senderId = 0, receiverId = 0, content = "Transferring you to a human agent...", type = "transfer_request", timestamp = "2026-01-25T10:00:00.000Z"))

        // The mutable list is exposed through the read-only List type.
        return messages
    }
}
