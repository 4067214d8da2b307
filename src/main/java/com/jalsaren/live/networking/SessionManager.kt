package com.jalsaren.live.networking

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One per app. notifySessionExpired publishes why the session ended (the server's 401 message,
 * or "AppBackgroundLock" after the app stayed in the background too long); the open activity
 * collects sessionExpired (app.callbacks.LockStateHandler, mode 1) and sends the user to login.
 */
class SessionManager {
    private val _sessionExpired = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val sessionExpired: SharedFlow<String> = _sessionExpired.asSharedFlow()

    suspend fun notifySessionExpired(message: String) {
        _sessionExpired.emit(message)
    }
}
