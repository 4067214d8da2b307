/*
 * Sends a chat message through one of two APIs, chosen by whether the file URL points to local
 * content. An image in HEIC or HEIF format is first decoded and re-encoded as a JPEG in the app
 * cache. That file's URI then replaces the original, and a failed conversion keeps the original.
 * The response, or the failure, is passed by tempId to result or failure handlers that run on the
 * main thread.
 */
package com.dorbetra.ramachat.data

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.dorbetra.ramachat.data.api.SendMessageRequest
import com.dorbetra.ramachat.data.api.StreamingJsonRequestBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a message, converting local HEIC/HEIF images to JPEG first.
 * Returns the sent message, or null when sending failed.
 */
internal suspend fun ChatRepository.sendMessageBlock(
    fileUrl: String?,
    type: String,
    content: String,
    userId: Int,
    chatId: Int?,
    replyToId: Int?,
    finalMetadata: Map<String, Any>?,
    tempId: Int
): Message? {
    // Any exception but cancellation, including one from the send itself, reports failure for
    // tempId on the main thread and returns null.
    try {
        var finalFileUrl = fileUrl
        
        // Convert HEIC images to JPEG for web browser compatibility
        if (type == "image" && fileUrl != null && 
            (fileUrl.startsWith("content://") || fileUrl.startsWith("file://"))) {
            // A conversion error is caught here and does not stop the send: finalFileUrl stays
            // equal to fileUrl.
            try {
                val uri = Uri.parse(fileUrl)
                val contentResolver = context.contentResolver
                val mimeType = contentResolver.getType(uri)
                
                // Either the resolver's MIME type or a case-insensitive extension check marks the
                // image. For example, a URL ending in ".HEIC" counts even if getType returns null.
                val isHeic = mimeType == "image/heic" || mimeType == "image/heif" ||
                             fileUrl.lowercase().endsWith(".heic") || fileUrl.lowercase().endsWith(".heif")
                             
                if (isHeic) {
                    Log.d("ChatRepo", "HEIC image detected, converting to JPEG for web compatibility: $fileUrl")
                    val bitmap: Bitmap
                    // ImageDecoder is used from API 28 (P). Older devices fall back to the
                    // deprecated MediaStore bitmap loader.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val source = ImageDecoder.createSource(contentResolver, uri)
                        bitmap = ImageDecoder.decodeBitmap(source)
                    } else {
                        @Suppress("DEPRECATION")
                        bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    }
                    
                    val cacheDir = context.cacheDir
                    // The name includes the current time in milliseconds, so each conversion
                    // writes its own file in the cache directory.
                    val tempFile = java.io.File(cacheDir, "upload_${System.currentTimeMillis()}.jpg")
                    java.io.FileOutputStream(tempFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }
                    finalFileUrl = Uri.fromFile(tempFile).toString()
                    Log.d("ChatRepo", "HEIC converted to JPEG: $finalFileUrl")
                }
            } catch (e: Exception) {
                Log.e("ChatRepo", "HEIC conversion failed, falling back to original", e)
            }
        }

        if (type == "video" && fileUrl != null && (fileUrl.startsWith("content://") || fileUrl.startsWith("file://"))) {
            try {
                // The size is read but not used further
                val uri = Uri.parse(fileUrl)
                val pfd = context.contentResolver.openFileDescriptor(uri, "r")
                pfd?.statSize
                pfd?.close()
            } catch (e: Exception) {
                Log.e("ChatRepo", "File processing failed", e)
            }
        }

        val request = SendMessageRequest(
            content,
            userId,
            null,
            type,
            chatId,
            finalFileUrl,
            replyToId,
            finalMetadata
        )

        val response = if (finalFileUrl != null &&
            (finalFileUrl.startsWith("content://") || finalFileUrl.startsWith("file://"))) {
            uploadApi.sendMessageRaw(StreamingJsonRequestBody(context, request))
        } else {
            api.sendMessage(request)
        }
        // The result handler runs on the main thread before the response is returned to the
        // caller.
        withContext(Dispatchers.Main) { sendMessageResultBlock(response, tempId) }
        return response
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops normally instead of being reported as a
        // failed send.
        if (e is CancellationException) throw e
        Log.e("ChatRepo", "Send failed", e)
        withContext(Dispatchers.Main) { sendMessageFailedBlock(tempId) }
        return null
    }
}
