/*
 * Reads a video's duration from a URI and writes it, in whole seconds, into the caller's metadata
 * map; any failure is logged and leaves the map unchanged.
 */
package com.dorbetra.ramachat.data

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

private suspend fun ChatRepository.extractVideoMetadata(
    fileUrl: String,
    finalMetadataRaw: MutableMap<String, Any>,
) {
    try {
        val uri = Uri.parse(fileUrl)
        val retriever = android.media.MediaMetadataRetriever()
        val durationMs = try {
        // The file descriptor is tried first; a null descriptor or any exception falls back to the
        // context-and-URI source.
        try {
            val pfd = context.contentResolver.openFileDescriptor(uri, "r")
            if (pfd != null) {
                pfd.use { retriever.setDataSource(it.fileDescriptor) }
            } else {
                retriever.setDataSource(context, uri)
            }
        } catch (e: Exception) {
            Log.w("ChatRepo", "FD failed, fallback to Context/URI", e)
            retriever.setDataSource(context, uri)
        }

        val durationStr =
            retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationStr?.toLongOrNull() ?: 0L
        } finally {
            // Runs even when both sources throw, so the retriever is released.
            retriever.release()
        }

        Log.d("ChatRepo", "Extracted duration: $durationMs ms for $fileUrl")
        if (durationMs > 0) {
            // Integer division truncates, so 2500 ms becomes 2; a zero or unparsable duration is
            // not stored.
            finalMetadataRaw["duration"] = durationMs / 1000
        }
    } catch (e: Exception) {
        Log.e("ChatRepo", "Failed to extract metadata", e)
    }
}
