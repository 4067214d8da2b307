package com.dorbetra.ramachat.data

import android.net.Uri

/**
 * Checks whether the file behind the given URI exceeds the upload size limit.
 */
internal suspend fun ChatRepository.isTooLargeBlock(fileUrl: String): Boolean {
    return try {
        val uri = Uri.parse(fileUrl)
        val pfd = context.contentResolver.openFileDescriptor(uri, "r")
        val size = pfd?.statSize ?: 0L
        pfd?.close()
        // The limit is 200 * 1024 * 1024 = 209,715,200 bytes; a missing descriptor or any error
        // counts as not too large.
        size > 200 * 1024 * 1024 // 200MB Limit
    } catch (e: Exception) { false }
}
