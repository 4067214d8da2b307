package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.AiSettings

suspend fun getAiSettingsCoroutine(): AiSettings? {
    return try {
        // Shared settings state updates only when the fetch succeeds.
        ChatRepository.api.getAiSettings().also { ChatRepository._aiSettings.value = it }
    } catch (e: Exception) { Log.e("ChatRepo", "Failed to get settings", e); null }
}
