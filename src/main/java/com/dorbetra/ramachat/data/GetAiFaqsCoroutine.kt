/*
 * Fetches the AI FAQ list from the API and returns an empty list on any failure except
 * cancellation, which is rethrown.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.AiFaq
import kotlin.coroutines.cancellation.CancellationException

suspend fun getAiFaqsCoroutine(): List<AiFaq> {
    return try { ChatRepository.api.getAiFaqs() } catch (e: Exception) { if (e is CancellationException) throw e; Log.e("ChatRepo", "Failed to get FAQs", e); emptyList() }
}
