/*
 * Applies an init-chat response in the caller's scope: the chat fields are set before it returns,
 * while socket setup and the message fetch run as separate coroutines. The returned job covers
 * only token registration, not the other launches.
 */
package com.dorbetra.ramachat.data

import com.dorbetra.ramachat.RamaChat
import com.dorbetra.ramachat.data.api.InitChatResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Connects the socket, restores the active chat state and registers the FCM token.
fun CoroutineScope.initChatScope(response: InitChatResponse): Job {
    launch { ChatRepository.socket.connect(); ChatRepository.setupSocketListeners() }
    response.activeChat?.let { chat ->
        ChatRepository.currentChatId = chat.id
        ChatRepository.activeChatDto = chat
        ChatRepository._activeChat.value = chat
        // A missing online flag counts as online.
        ChatRepository._agentOnline.value = chat.agentIsOnline ?: true
        launch { ChatRepository.fetchMessages(chat.id) }
    } ?: run { ChatRepository.currentChatId = null; ChatRepository.activeChatDto = null; ChatRepository._activeChat.value = null }
    return launch { RamaChat.fcmToken?.let { ChatRepository.registerFcmToken(it) } }
}
