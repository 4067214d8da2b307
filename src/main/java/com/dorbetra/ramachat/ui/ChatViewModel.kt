/*
 * Exposes chat screen state to the UI, passing most of it straight through from the ChatRepository
 * object and keeping only loading, group, FAQ, chat-start and feedback state of its own. Each
 * action launches a repository call in viewModelScope, which ends when the ViewModel is cleared,
 * and writes the result to its own LiveData when the call returns. The expected flow is initChat,
 * which on success loads the pre-chat groups, AI settings and FAQs, then startChatWithGroup or
 * continueChat, both of which signal through chatStarted. resetChatStarted sets that signal back
 * to null.
 */
package com.dorbetra.ramachat.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbetra.ramachat.data.ChatRepository
import com.dorbetra.ramachat.data.api.AiFaq
import com.dorbetra.ramachat.data.api.ChatDto
import com.dorbetra.ramachat.data.api.Group
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChatViewModel : ViewModel() {
    // Accessing the singleton repository
    private val repository = ChatRepository

    val messages = repository.messages
    val agentOnline = repository.agentOnline
    val isTyping = repository.isTyping
    val currentUserId = repository.currentUserId
    
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    val eventMessage = repository.eventMessage
    val chatResolved = repository.chatResolved
    val handoffDetected = repository.handoffDetected
    
    // State
    private val _groups = MutableLiveData<List<Group>>()
    val groups: LiveData<List<Group>> = _groups
    
    val aiSettings = repository.aiSettings

    private val _faqs = MutableLiveData<List<AiFaq>>()
    val faqs: LiveData<List<AiFaq>> = _faqs
    
    /**
     * A null value means no chat-start signal is pending.
     */
    private val _chatStarted = MutableLiveData<ChatDto?>()
    val chatStarted: LiveData<ChatDto?> = _chatStarted
    val activeChat = repository.activeChat
    
    private val _feedbackSubmitted = MutableLiveData<Boolean>()
    val feedbackSubmitted: LiveData<Boolean> = _feedbackSubmitted

    fun consumeChatResolved() {
        repository.consumeChatResolved()
    }

    fun continueChat() {
        android.util.Log.d("ChatViewModel", "continueChat requested, activeChat=${repository.activeChat.value}")
        // Manually set the started value so the observer fires
        val active = repository.activeChat.value
        // Re-emitting the repository's active chat through chatStarted lets the observer that
        // handles a new start also resume an existing chat; with no active chat, nothing is
        // emitted.
        if (active != null) {
             _chatStarted.value = active
        } else {
             android.util.Log.e("ChatViewModel", "Cannot continue chat: activeChat is null")
        }
    }

    fun initChat(name: String?, phone: String?, userId: String?) {
        _isLoading.value = true
        viewModelScope.launch {
            // Null arguments become empty strings, so the repository always receives non-null
            // values.
            val success = repository.initChat(name ?: "", phone ?: "", userId ?: "")
            if (success) {
                // Fetch PreChat Data
                loadPreChatData()
            }
            // Loading ends as soon as initChat returns, success or not; loadPreChatData starts its
            // own coroutine and is not awaited, so pre-chat data can still be arriving.
            _isLoading.value = false
        }
    }

    fun loadPreChatData() {
        viewModelScope.launch {
            // Run the three requests concurrently
            val gJob = async { repository.getGroups() }
            val sJob = async { repository.getAiSettings() }
            val fJob = async { repository.getAiFaqs() }
            
            // The awaits run in order, so groups, then settings, then FAQs are applied, each only
            // once its own request has finished.
            _groups.value = gJob.await()
            // The settings result is discarded here; aiSettings is read from the repository
            // instead.
            sJob.await()
            _faqs.value = fJob.await()
        }
    }

    fun startChatWithGroup(groupId: Int) {
        _isLoading.value = true
        viewModelScope.launch {
            val success = repository.startChat(groupId)
            // Loading is cleared before the result is checked, so it also ends on failure.
            _isLoading.value = false
            if (success) {
                // Signal the started chat; null when the repository holds no chat id
                _chatStarted.value = repository.currentChatId?.let { id ->
                    ChatDto(id = id.toInt(), status = "queued", agentId = null, agentFullName = null, isOnline = null)
                }
            }
        }
    }
    
    fun resetChatStarted() {
        _chatStarted.value = null
    }

    fun sendMessage(content: String, type: String = "text", fileUrl: String? = null, replyTo: Int? = null, metadata: Map<String, Any>? = null) {
        viewModelScope.launch {
            repository.sendMessage(content, type, fileUrl, replyTo, metadata)
        }
    }

    fun markAsRead(senderId: Int) {
        viewModelScope.launch {
            repository.markAsRead(senderId)
        }
    }

    fun confirmTransfer() {
        viewModelScope.launch {
            repository.confirmTransfer()
        }
    }

    fun sendTyping(isTyping: Boolean) {
        // Called directly rather than in a coroutine, unlike the other repository actions here.
        repository.sendTyping(isTyping)
    }
    
    fun submitFeedback(rating: Int, comment: String?) {
        viewModelScope.launch {
            val success = repository.submitFeedback(rating, comment)
            // Only success is signalled; a failed submission leaves feedbackSubmitted unchanged.
            if (success) {
                _feedbackSubmitted.value = true
            }
        }
    }

    fun submitSatisfaction(satisfied: Boolean) {
        viewModelScope.launch {
             repository.submitSatisfaction(satisfied)
        }
    }

    fun clearChat() {
        viewModelScope.launch {
             repository.clearChat()
        }
    }
}
