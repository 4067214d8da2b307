package app.storage

import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlinx.coroutines.delay
import pg.f_2

object FileLockRetrier : f_2 {

    suspend fun lockWithBackoff(outputStream: FileOutputStream): FileLock {
        var currentDelay = 10L // Start with a 10ms delay
        val maxDelay = 1000L * 60 // Stop retrying once the delay would exceed 1 minute

        // Delays double from 10 ms up to 40960 ms. The next one, 81920, passes the cap, so there
        // are 13 waits of about 82 s in total, then one final attempt.
        while (currentDelay <= maxDelay) {
            try {
                // Lock the whole file.
                return outputStream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // Only the deadlock message is retried. A null message counts as any other error
                // and is rethrown.
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    // Wait before trying again. Back off on each failure.
                    delay(currentDelay)
                    currentDelay *= 2
                } else {
                    // Some other I/O error occurred, re-throw it.
                    throw e
                }
            }
        }

        // As a last resort, try to lock the file one more time.
        // If this fails, the exception will propagate up.
        return outputStream.channel.lock(0L, Long.MAX_VALUE, false)
    }
}
