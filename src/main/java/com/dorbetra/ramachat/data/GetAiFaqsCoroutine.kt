package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.AiFaq

suspend fun getAiFaqsCoroutine(): List<AiFaq> {
    // Failures are logged and return an empty list rather than throwing.
    return try { ChatRepository.api.getAiFaqs() } catch (e: Exception) { Log.e("ChatRepo", "Failed to get FAQs", e); emptyList() }
}
