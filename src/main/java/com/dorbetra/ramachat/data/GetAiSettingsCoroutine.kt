/*
 * Fetches the AI settings and caches them in the repository's shared state; on failure it logs,
 * returns null and leaves the old cached value.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.AiSettings
import kotlin.coroutines.cancellation.CancellationException

suspend fun getAiSettingsCoroutine(): AiSettings? {
    return try {
        ChatRepository.api.getAiSettings().also { ChatRepository._aiSettings.value = it }
    } catch (e: Exception) { if (e is CancellationException) throw e; Log.e("ChatRepo", "Failed to get settings", e); null }
}
