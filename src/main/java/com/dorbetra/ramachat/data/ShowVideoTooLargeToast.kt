/*
 * Shows a long toast telling the user the video is over the size limit.
 */
package com.dorbetra.ramachat.data

import android.widget.Toast

private suspend fun ChatRepository.showVideoTooLargeToast() {
    Toast.makeText(context, "Video file too large (Limit: 200MB)", Toast.LENGTH_LONG).show()
}
