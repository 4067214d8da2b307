package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.Group

suspend fun getGroupsCoroutine(): List<Group> {
    // Errors are logged, and callers receive an empty list instead.
    return try { ChatRepository.api.getGroups() } catch (e: Exception) { Log.e("ChatRepo", "Failed to get groups", e); emptyList() }
}
