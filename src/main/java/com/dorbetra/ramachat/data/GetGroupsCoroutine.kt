/*
 * Loads the group list from the API; a failure other than cancellation is logged and yields an
 * empty list instead of an exception.
 */
package com.dorbetra.ramachat.data

import android.util.Log
import com.dorbetra.ramachat.data.api.Group
import kotlin.coroutines.cancellation.CancellationException

suspend fun getGroupsCoroutine(): List<Group> {
    return try { ChatRepository.api.getGroups() } catch (e: Exception) { if (e is CancellationException) throw e; Log.e("ChatRepo", "Failed to get groups", e); emptyList() }
}
