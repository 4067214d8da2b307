/*
 * Holds one in-process chat session and exposes it through LiveData. REST calls go through the
 * lazily created api and uploadApi clients, while the handlers that setupSocketListeners registers
 * push incoming socket events into the same LiveData fields. Handlers on background threads
 * publish with postValue, and list edits assign value inside mainHandler posts so that each edit
 * starts from the newest list. sendMessage, sendTyping and the chat-scoped wrappers read
 * currentChatId, and sendMessage also reads _currentUserId; they return early or send no chat id
 * while these are null. clearSession resets the session fields and disconnects the socket.
 */
package com.dorbetra.ramachat.data

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.core.os.HandlerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorbetra.ramachat.RamaChat
import com.dorbetra.ramachat.data.api.AiFaq
import com.dorbetra.ramachat.data.api.AiSettings
import com.dorbetra.ramachat.data.api.ApiClient
import com.dorbetra.ramachat.data.api.ChatApi
import com.dorbetra.ramachat.data.api.ChatDto
import com.dorbetra.ramachat.data.api.ChatSocketManager
import com.dorbetra.ramachat.data.api.FcmTokenRequest
import com.dorbetra.ramachat.data.api.Group
import com.dorbetra.ramachat.data.api.MarkReadRequest
import com.dorbetra.ramachat.data.api.SatisfactionRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ChatRepository {

    /**
     * Created on first access, so ApiClient.INSTANCE is not touched until a network call runs;
     * uploadApi is a second ChatApi taken from the same client.
     */
    internal val api: ChatApi by lazy { ApiClient.INSTANCE.chatApi }
    internal val uploadApi: ChatApi by lazy { ApiClient.INSTANCE.uploadApi }
    /**
     * One shared socket manager: setupSocketListeners registers handlers on it with off/on, and
     * the handle* functions below forward raw event arguments into it.
     */
    internal val socket = ChatSocketManager.INSTANCE
    private val gson = Gson()
    /**
     * Runnables posted here run on the main thread, so they may assign LiveData.value directly; an
     * async handler's messages are not held back by sync barriers.
     */
    private val mainHandler = HandlerCompat.createAsync(Looper.getMainLooper())

    /**
     * Looked up on every read rather than cached, and throws IllegalStateException when
     * RamaChat.getContext() returns null.
     */
    internal val context: Context
        get() = RamaChat.getContext()
            ?: throw IllegalStateException("RamaChat context released or not initialized")

    // --- LiveData ---
    internal val _messages = MutableLiveData<List<Message>>()
    /**
     * Messages keep insertion order: appendMessage adds to the end, while fetchMessages replaces
     * the whole list with the server's.
     */
    val messages: LiveData<List<Message>> = _messages

    internal val _agentOnline = MutableLiveData<Boolean>()
    val agentOnline: LiveData<Boolean> = _agentOnline

    private val _isTyping = MutableLiveData<Boolean>()
    val isTyping: LiveData<Boolean> = _isTyping

    internal val _eventMessage = MutableLiveData<String?>()
    val eventMessage: LiveData<String?> = _eventMessage

    /**
     * Holds the raw payload of the last chat_resolved event until consumeChatResolved or
     * clearSession sets it back to null.
     */
    internal val _chatResolved = MutableLiveData<JSONObject?>()
    val chatResolved: LiveData<JSONObject?> = _chatResolved

    /**
     * Set to true by the handoff_detected handler and reset to false by clearSession.
     */
    internal val _handoffDetected = MutableLiveData<Boolean>()
    val handoffDetected: LiveData<Boolean> = _handoffDetected

    /**
     * Written both by getAiSettings and by the ai_settings_update handler, which copies the cached
     * value.
     */
    internal val _aiSettings = MutableLiveData<AiSettings>()
    val aiSettings: LiveData<AiSettings> = _aiSettings

    internal val _currentUserId = MutableLiveData<Int?>()
    val currentUserId: LiveData<Int?> = _currentUserId

    /**
     * In this object, every assignment to activeChatDto is followed by posting the same value
     * here, so observers get a copy that arrives later on the main thread.
     */
    internal val _activeChat = MutableLiveData<ChatDto?>()
    val activeChat: LiveData<ChatDto?> = _activeChat

    /**
     * Synchronous copy of the active chat. Socket handlers read and copy() it directly, because a
     * value posted to _activeChat is not visible through .value until the main thread applies it.
     */
    var activeChatDto: ChatDto? = null
    var currentChatId: Int? = null
    /**
     * Starts at -1 and is decremented on each send, so optimistic placeholders get ids -1, -2, -3
     * and so on.
     */
    private var tempIdCounter = -1
    /**
     * Volatile, so a write from clearSession on one thread is seen by the isSessionActive check in
     * initChat on another. The setter is internal to the module.
     */
    @Volatile
    var isSessionActive: Boolean = false
        internal set

    /**
     * Serializes initChat, so two concurrent callers cannot both pass the isSessionActive check
     * and initialize twice.
     */
    private val initMutex = Mutex()

    // --- Init ---
    suspend fun initChat(username: String, mobile: String, userId: String): Boolean {
        // Returns false without taking the lock when no base URL is configured. Otherwise, under
        // initMutex, it returns true at once for an active session, or on the main dispatcher
        // delegates to runInitChat and then joins the chat's socket room.
        Log.d("ChatRepo", "initChat: username=$username, mobile=$mobile, userId=$userId")
        if (RamaChat.getBaseUrl().isEmpty()) {
            Log.e("ChatRepo", "initChat failed: baseUrl is empty. RamaChat.init() must be called first.")
            return false
        }

        return initMutex.withLock {
            if (isSessionActive) {
                Log.d("ChatRepo", "initChat: Session already active, skipping.")
                return@withLock true
            }

            // The blocks set LiveData values, which must happen on the main thread.
            withContext(Dispatchers.Main) {
                try {
                    // 1. Create or get the chat, then apply state, socket listeners and messages
                    Log.d("ChatRepo", "Creating/getting chat...")
                    if (!runInitChat(username, mobile, userId)) return@withContext false
                    // A false from runInitChat aborts before the join. A null activeChatDto
                    // afterwards still returns true, but no room is joined.
                    val chatDto = activeChatDto ?: return@withContext true

                    // Auto-join chat room to receive status updates
                    socket.emit("join_user_chat", JSONObject().apply {
                        put("chatId", chatDto.id)
                        // Composite room user key: for userId "42" and mobile "+123" this sends
                        // "42_123"; only '+' characters are removed from the mobile.
                        put("userId", "${userId}_${mobile.replace("+", "")}")
                    })

                    true

                } catch (e: Exception) {
                    // Any exception thrown inside, including one from runInitChat or emit, turns
                    // into false; withLock still releases the mutex.
                    Log.e("ChatRepo", "Init failed", e)
                    false
                }
            }
        }
    }

    /**
     * On success the settings are both posted to _aiSettings and returned. On any exception the
     * result is null and the LiveData is left unchanged.
     */
    suspend fun getAiSettings(): AiSettings? = withContext(Dispatchers.IO) {
        try {
            val settings = api.getAiSettings()
            _aiSettings.postValue(settings)
            return@withContext settings
        } catch (e: Exception) {
            return@withContext null
        }
    }

    // --- Actions ---

    suspend fun sendMessage(
        content: String,
        type: String = "text",
        fileUri: String? = null,
        replyToId: Int? = null,
        metadata: Map<String, Any>? = null
    ): Message? {
        // Returns null with no side effects until both a chat id and a current user id are known.
        val userId = _currentUserId.value
        val chatId = currentChatId
        if (chatId == null || userId == null) {
            return null
        }

        // Check file size if it's a video and fileUri is local
        if (type == "video" && fileUri != null && (fileUri.startsWith("content://") || fileUri.startsWith("file://"))) {
            val isTooLarge = withContext(Dispatchers.IO) {
                try {
                    val uri = android.net.Uri.parse(fileUri)
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    var size = 0L
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val sizeIndex = it.getColumnIndex(android.provider.OpenableColumns.SIZE)
                            if (sizeIndex != -1) {
                                size = it.getLong(sizeIndex)
                            }
                        }
                    }
                    // 25MB limit
                    size > 25 * 1024 * 1024
                } catch (e: Exception) {
                    false
                }
            }
            if (isTooLarge) {
                // A Toast must be shown on the main thread. A rejected video returns null before
                // any placeholder is added or tempId is used.
                withContext(Dispatchers.Main) {
                    android.widget.Toast.makeText(context, "Video size limit is 25MB", android.widget.Toast.LENGTH_LONG).show()
                }
                return null
            }
        }

        // 1. Prepare Metadata with filename if video
        val finalMetadata = metadata?.toMutableMap() ?: mutableMapOf()
        // The caller's metadata is copied, so adding fileName never changes the caller's map. The
        // provider's display name is used, or video_<current epoch millis>.mp4 when the column is
        // absent or the query throws.
        if (type == "video" && fileUri != null && (fileUri.startsWith("content://") || fileUri.startsWith("file://"))) {
            withContext(Dispatchers.IO) {
                val fileName = try {
                    val uri = android.net.Uri.parse(fileUri)
                    var name: String? = null
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val nameIndex = it.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                            if (nameIndex != -1) {
                                name = it.getString(nameIndex)
                            }
                        }
                    }
                    name ?: "video_${System.currentTimeMillis()}.mp4"
                } catch (e: Exception) {
                    "video_${System.currentTimeMillis()}.mp4"
                }
                // Overwrites any fileName key the caller passed in metadata.
                finalMetadata["fileName"] = fileName
            }
        }

        // 2. Optimistic UI
        val tempId = tempIdCounter--
        val isoDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        // The placeholder takes the next negative tempId and the current UTC time formatted with
        // milliseconds and a literal Z. It is pending and unread, with fileUrl holding the local
        // URI; metadata that ended up empty is sent as null rather than {}.
        val optimistic = Message(
            id = tempId,
            chatId = chatId,
            senderId = userId,
            isPending = true,
            content = content,
            type = type,
            createdAt = isoDate,
            isRead = false,
            isDeleted = false,
            fileUrl = fileUri,
            metadata = finalMetadata.takeIf { it.isNotEmpty() },
            replyToId = replyToId,
        )
        // appendMessage only posts to the main thread, so the placeholder shows up asynchronously;
        // the same tempId and the same metadata are then passed to sendMessageBlock.
        appendMessage(optimistic)

        // API Call to get real message
        return withContext(Dispatchers.IO) {
            var realMsg: Message? = null

            // Whatever sendMessageBlock returns on the IO dispatcher, null included, is the result
            // of sendMessage.
            realMsg = sendMessageBlock(fileUri, type, content, userId, chatId, replyToId, finalMetadata.takeIf { it.isNotEmpty() }, tempId)
            realMsg
        }
    }

    /**
     * Deduplicates by id, so a socket echo of a message already present does not add a second
     * copy. An existing entry is replaced only when isRead or isDeleted differs; other field
     * changes are ignored. The update runs on the main thread against the latest list.
     */
    internal fun appendMessage(msg: Message) {
        // Every list edit is posted here, so edits apply one at a time in the order they were
        // posted; a read of _messages.value elsewhere may not yet include an append that is still
        // queued.
        mainHandler.post {
            val current = _messages.value?.toMutableList() ?: mutableListOf()

            // Check if message already exists by ID
            val existingIndex = current.indexOfFirst { it.id == msg.id }

            if (existingIndex == -1) {
                // New message, add it
                current.add(msg)
                _messages.value = current
            } else {
                // Message exists, update it only if there are actual changes
                val existing = current[existingIndex]
                // For example, an echo with isRead false onto an unread entry leaves the list
                // untouched even if its content differs, while the same echo with isRead true
                // replaces the entry and notifies observers.
                if (existing.isRead != msg.isRead || existing.isDeleted != msg.isDeleted) {
                    // Only update if read status or deleted status changed
                    current[existingIndex] = msg
                    _messages.value = current
                }
                // If nothing significant changed, don't update
            }
        }
    }

    /**
     * The server call comes first; only if it returns normally is the matching local message
     * copied with isRead true. An id not in the list still reassigns an equal list, which notifies
     * observers. Exceptions are swallowed.
     */
    suspend fun markAsRead(messageId: Int): Unit = withContext(Dispatchers.IO) {
        try {
            api.markMessagesAsRead(MarkReadRequest(messageId))
            // Mark locally as read
            mainHandler.post {
                val current = _messages.value
                if (current != null) {
                    val updated =
                        current.map { if (it.id == messageId) it.copy(isRead = true) else it }
                    _messages.value = updated
                }
            }
        } catch (e: Exception) {
        }
    }

    fun sendTyping(isTyping: Boolean) {
        // With no current chat, JSONObject.put with a null value stores no key, so the event is
        // sent with an empty object.
        val payload = JSONObject().apply { put("chatId", currentChatId) }
        socket.emit(if (isTyping) "typing_start" else "typing_stop", payload)
    }

    fun consumeChatResolved() {
        // Observers then receive null; the next chat_resolved event sets a new payload.
        _chatResolved.postValue(null)
    }

    /**
     * The plain fields change at once, but the LiveData resets arrive later through postValue.
     * Afterwards the next initChat runs in full. _currentUserId, _agentOnline, _isTyping,
     * _aiSettings and tempIdCounter keep their values.
     */
    fun clearSession() {
        Log.d("ChatRepo", "clearSession called")
        isSessionActive = false
        currentChatId = null
        activeChatDto = null
        _activeChat.postValue(null)
        _messages.postValue(emptyList())
        _eventMessage.postValue(null)
        _chatResolved.postValue(null)
        _handoffDetected.postValue(false)
        socket.disconnect()
    }

    // --- API Wrappers ---
    suspend fun confirmTransfer(): Boolean = withContext(Dispatchers.IO) {
        try {
            // False both when there is no current chat and when the call throws.
            val activeId = currentChatId ?: return@withContext false
            api.confirmTransfer(activeId)
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun startChat(chatId: Int): Boolean = withContext(Dispatchers.IO) {
        try {
            // Switches from IO back to Main to run startChatBlock and returns its Boolean; any
            // exception gives false.
            withContext(Dispatchers.Main) { startChatBlock(chatId) }
        } catch (e: Exception) {
            false
        }
    }

    suspend fun submitSatisfaction(satisfied: Boolean): Boolean = withContext(Dispatchers.IO) {
        try {
            // The satisfaction answer is sent for whichever chat is current at call time; with
            // none it returns false without a request.
            val chatId = currentChatId ?: return@withContext false
            api.submitSatisfaction(chatId, SatisfactionRequest(satisfied))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Delegates directly with no dispatcher switch or exception handling in this function.
     */
    suspend fun submitFeedback(rating: Int, comment: String?): Boolean = submitFeedbackBlock(rating, comment)

    suspend fun clearChat(): Unit = withContext(Dispatchers.IO) {
        try {
            // startChat and clearChat both run their block on the main dispatcher; here any
            // exception is swallowed and nothing is returned.
            withContext(Dispatchers.Main) { clearChatCoroutine() }
        } catch (e: Exception) {
        }
    }

    suspend fun getGroups(): List<Group> = withContext(Dispatchers.IO) {
        try {
            // Failures return an empty list, which callers cannot tell apart from a server that
            // has no groups; getAiFaqs behaves the same way.
            api.getGroups()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun getAiFaqs(): List<AiFaq> = withContext(Dispatchers.IO) {
        try {
            api.getAiFaqs()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The result is not reported; a failed registration is silently ignored.
     */
    suspend fun registerFcmToken(token: String): Unit = withContext(Dispatchers.IO) {
        try {
            api.registerFcmToken(FcmTokenRequest(token))
        } catch (e: Exception) {
        }
    }

    // --- Private Helpers ---
    internal suspend fun fetchMessages(chatId: Int) {
        // Runs on the caller's dispatcher and replaces the whole list, so placeholders not in the
        // server response disappear from it. On failure it only logs, and the list is kept.
        try {
            val msgs = api.getMessages(chatId)
            _messages.postValue(msgs)
        } catch (e: Exception) {
            Log.e("ChatRepo", "Fetch messages failed", e)
        }
    }

    /**
     * Each event is first cleared with off and then registered with on, so calling this again
     * leaves exactly one handler per event. Handlers run off the main thread and therefore use
     * postValue or mainHandler.post.
     */
    internal fun setupSocketListeners() {
        Log.d("ChatRepo", "setupSocketListeners called - currentChatId: $currentChatId, activeChatDto: $activeChatDto")
        
        // New message received
        socket.off("message_new")
        socket.on("message_new") { args ->
            if (args.isNotEmpty()) {
                val jsonStr = (args[0] as org.json.JSONObject).toString()
                // The first argument is cast to JSONObject and mapped onto Message by Gson through
                // its JSON text.
                val msg = gson.fromJson(jsonStr, Message::class.java)

                // Add if it's for our current chat
                if (currentChatId != null && msg.chatId == currentChatId) {
                    // Checked against currentChatId at receipt time; events for other chats, or
                    // any event before a chat is set, are dropped.
                    appendMessage(msg)
                }
            }
        }

        // User status (Online/Offline)
        socket.off("user_status")
        socket.on("user_status") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                // Id fallback order is userId, then agentId, then id, then -1; for example
                // {"agentId":7,"agentIsOnline":true} gives userId 7 and isOnline true.
                val userId = data.optInt("userId", data.optInt("agentId", data.optInt("id", -1)))
                val isOnline = data.optBoolean("isOnline", data.optBoolean("agentIsOnline", false))
                
                Log.d("ChatRepo", "User status update - userId: $userId, isOnline: $isOnline")
                
                // Only the assigned agent's status is tracked
                if (activeChatDto?.agentId != null && activeChatDto?.agentId == userId) {
                    Log.d("ChatRepo", "Updating agent online status to: $isOnline")
                    // Status events for anyone other than the assigned agent, or any event while
                    // no agent is assigned, change nothing.
                    _agentOnline.postValue(isOnline)
                    
                    // Update activeChatDto
                    activeChatDto?.let { existing ->
                        val updatedChat = existing.copy(isOnline = isOnline)
                        // copy keeps every other field and changes only isOnline, and the local
                        // field is updated before the post.
                        activeChatDto = updatedChat
                        _activeChat.postValue(updatedChat)
                        Log.d("ChatRepo", "Updated activeChat with new online status")
                    }
                }
            }
        }

        // Typing
        socket.off("typing_update")
        socket.on("typing_update") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                // A missing isTyping key reads as false, which hides the indicator.
                val typing = data.optBoolean("isTyping")
                _isTyping.postValue(typing)
            }
        }

        // Chat Resolved
        socket.off("chat_resolved")
        socket.on("chat_resolved") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                _chatResolved.postValue(data)
            }
        }

        // Handoff detected
        socket.off("handoff_detected")
        // The payload is ignored; the flag stays true until clearSession resets it.
        socket.on("handoff_detected") { _ ->
            _handoffDetected.postValue(true)
        }

        // Agent Assigned
        socket.off("chat_assigned")
        socket.on("chat_assigned") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                Log.d("ChatRepo", "Chat assigned event: $data")
                // Missing keys give an empty name, so the text becomes "Agent assigned: ", and
                // agentId 0; the online flag prefers agentIsOnline over isOnline.
                val agentName = data.optString("agentFullName")
                val agentOnline = data.optBoolean("agentIsOnline", data.optBoolean("isOnline", false))
                val agentId = data.optInt("agentId")
                Log.d("ChatRepo", "Agent assigned via chat_assigned - ID: $agentId, Name: '$agentName', Online: $agentOnline")

                // Force update event message to notify user
                _eventMessage.postValue("Agent assigned: $agentName")

                // Update agent online status
                _agentOnline.postValue(agentOnline)

                // Update active chat DTO
                activeChatDto?.let { existing ->
                    val updatedChat = existing.copy(
                        status = "active",
                        agentId = agentId,
                        agentFullName = agentName,
                        isOnline = agentOnline
                    )
                    activeChatDto = updatedChat
                    _activeChat.postValue(updatedChat)
                    Log.d("ChatRepo", "Updated activeChat via chat_assigned: ${updatedChat.agentFullName}")
                } ?: run {
                    // Without an active chat, a ChatDto is built from currentChatId with only id,
                    // status and the agent fields set. Without a chat id as well, only the event
                    // text and the online flag are updated.
                    Log.w("ChatRepo", "activeChatDto is null in chat_assigned, creating minimal ChatDto")
                    // Create minimal ChatDto if null
                    currentChatId?.let { chatId ->
                        val updatedChat = ChatDto(
                            id = chatId,
                            status = "active",
                            agentId = agentId,
                            agentFullName = agentName,
                            isOnline = agentOnline
                        )
                        activeChatDto = updatedChat
                        _activeChat.postValue(updatedChat)
                        Log.d("ChatRepo", "Created and posted activeChat via chat_assigned: ${updatedChat.agentFullName}")
                    } ?: Log.e("ChatRepo", "Cannot create ChatDto in chat_assigned: currentChatId is null")
                }
            }
        }

        // Agent Accepted
        socket.off("chat_accepted")
        // Same handling as chat_assigned, except for the event text.
        socket.on("chat_accepted") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                Log.d("ChatRepo", "Chat accepted event: $data")
                val agentName = data.optString("agentFullName")
                val agentOnline = data.optBoolean("agentIsOnline", data.optBoolean("isOnline", false))
                val agentId = data.optInt("agentId")
                Log.d("ChatRepo", "Agent assigned - ID: $agentId, Name: '$agentName', Online: $agentOnline")

                // Force update event message to notify user
                _eventMessage.postValue("Agent connected: $agentName")

                // Update agent online status
                _agentOnline.postValue(agentOnline)

                // Update active chat DTO
                activeChatDto?.let { existing ->
                    val updatedChat = existing.copy(
                        status = "active",
                        agentId = agentId,
                        agentFullName = agentName,
                        isOnline = agentOnline
                    )
                    activeChatDto = updatedChat
                    _activeChat.postValue(updatedChat)
                    Log.d("ChatRepo", "Updated activeChat with agent info: ${updatedChat.agentFullName}")
                } ?: run {
                    Log.w("ChatRepo", "activeChatDto is null, creating minimal ChatDto")
                    // Create minimal ChatDto if null
                    currentChatId?.let { chatId ->
                        val updatedChat = ChatDto(
                            id = chatId,
                            status = "active",
                            agentId = agentId,
                            agentFullName = agentName,
                            isOnline = agentOnline
                        )
                        activeChatDto = updatedChat
                        _activeChat.postValue(updatedChat)
                        Log.d("ChatRepo", "Created and posted new activeChat: ${updatedChat.agentFullName}")
                    } ?: Log.e("ChatRepo", "Cannot create ChatDto: currentChatId is null")
                }
            }
        }

        // Message Read Receipt (read/unread status)
        socket.off("message_read")
        socket.on("message_read") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                
                // Extract chatId - should match current chat
                val eventChatId = data.optInt("chatId", -1)
                // The sender is read from senderId, else userId, else -1; a value of 0 or below
                // later skips the update.
                val senderId = if (data.has("senderId")) data.optInt("senderId") 
                              else if (data.has("userId")) data.optInt("userId")
                              else -1
                val readerId = data.optInt("readerId", -1)
                
                // A payload without chatId gets -1 and is applied to whatever chat is current; a
                // payload with a chatId is ignored when there is no current chat or the ids
                // differ.
                if (eventChatId != -1 && (currentChatId == null || eventChatId != currentChatId)) {
                    return@on // Ignore if not our chat
                }
                
                // Mark all messages FROM THE SENDER as read
                if (senderId > 0) {
                    mainHandler.post {
                        val current = _messages.value ?: emptyList()
                        val currentUserId = _currentUserId.value
                        val updated = current.map { msg ->
                            // Skip when the current user is both the sender and the reader
                            if (msg.senderId == senderId && !(currentUserId != null && senderId == currentUserId && readerId == currentUserId)) {
                                msg.copy(isRead = true)
                            } else {
                                msg
                            }
                        }
                        _messages.value = updated
                    }
                }
            }
        }

        // Satisfaction Check
        socket.off("satisfaction_check")
        socket.on("satisfaction_check") { _ ->
            _eventMessage.postValue("Agent requested satisfaction check")
        }

        // Message Delete
        socket.off("message_delete")
        socket.on("message_delete") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                Log.d("ChatRepo", "Message delete event: $data")
                
                // Key precedence is id, then messageId, then message_id; a missing key or a value
                // of 0 or below is ignored.
                val messageId = if (data.has("id")) data.optInt("id")
                               else if (data.has("messageId")) data.optInt("messageId")
                               else if (data.has("message_id")) data.optInt("message_id")
                               else -1
                
                if (messageId > 0) {
                    mainHandler.post {
                        val current = _messages.value ?: emptyList()
                        val updated = current.map { msg ->
                            if (msg.id == messageId) {
                                msg.copy(isDeleted = true)
                            } else {
                                msg
                            }
                        }

                        // Only update if the message was actually found
                        if (current.any { it.id == messageId && !it.isDeleted }) {
                            // The check runs on the list before mapping, so observers are notified
                            // only when the id exists and was not already deleted.
                            _messages.value = updated
                            Log.d("ChatRepo", "Marked message $messageId as deleted")
                        } else {
                            Log.w("ChatRepo", "Message $messageId not found or already deleted")
                        }
                    }
                }
            }
        }

        // AI Settings Update
        socket.off("ai_settings_update")
        socket.on("ai_settings_update") { args ->
            if (args.isNotEmpty()) {
                val data = args[0] as org.json.JSONObject
                // A missing isAiEnabled key reads as false and turns the flag off.
                val isAiEnabled = data.optBoolean("isAiEnabled")
                
                // Update the cached settings, or create them with only the flag set
                val current = _aiSettings.value 
                // With no cached settings, a new AiSettings is built with its five leading
                // constructor arguments null and only the flag set.
                val new = current?.copy(isAiEnabled = isAiEnabled) ?: AiSettings(null, null, null, null, null, isAiEnabled)
                _aiSettings.postValue(new)
                
            }
        }
    }

    /*
     * The socket events under the handler names SocketEventDispatcher ids 0 to 10 call: each runs
     * the handler setupSocketListeners registered for its event.
     */
    @JvmStatic fun handleMessageNew(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_MESSAGE_NEW, args)
    @JvmStatic fun handleMessageDelete(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_MESSAGE_DELETED, args)
    @JvmStatic fun handleAiSettingsUpdate(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_AI_SETTINGS_UPDATE, args)
    @JvmStatic fun handleUserStatus(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_USER_STATUS, args)
    @JvmStatic fun handleTypingUpdate(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_TYPING_UPDATE, args)
    @JvmStatic fun handleChatResolved(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_CHAT_RESOLVED, args)
    @JvmStatic fun handleHandoffDetected(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_HANDOFF_DETECTED, args)
    @JvmStatic fun handleChatAssigned(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_CHAT_ASSIGNED, args)
    @JvmStatic fun handleChatAccepted(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_CHAT_ACCEPTED, args)
    @JvmStatic fun handleMessageRead(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_MESSAGE_READ, args)
    @JvmStatic fun handleSatisfactionCheck(args: Array<Any?>) = socket.dispatch(ChatSocketManager.EVENT_SATISFACTION_CHECK, args)
}
