package com.jalsaren.live.networking

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One per app. notifySessionExpired publishes why the session ended (the server's 401 message,
 * or "AppBackgroundLock" after the app stayed in the background too long); the open activity
 * collects sessionExpired (app.callbacks.LockStateHandler, mode 1) and sends the user to login.
 * A message waits until an activity is started and collects it, and reaches only that one.
 */
class SessionManager {
    private val _sessionExpired = Channel<String>(Channel.BUFFERED)
    val sessionExpired: Flow<String> = _sessionExpired.receiveAsFlow()

    suspend fun notifySessionExpired(message: String) {
        _sessionExpired.send(message)
    }
}
