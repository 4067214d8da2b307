package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.FcmTokenRequest
import ji.n_2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Throws only on cancellation: returns the Log.d result on success, and Unit after logging any
 * other failure.
 */
suspend fun ChatRepository.registerFcmToken(token: String): Any {
    try {
        api.registerFcmToken(FcmTokenRequest(token))
        return Log.d("ChatRepo", "FCM token registered successfully")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("ChatRepo", "FCM token registration failed", e)
        // An unauthorized response ends the session
        if (e is n_2 && e.code() == 401) {
            ChatRepository.isSessionActive = false
        }
        return Unit
    }
}
