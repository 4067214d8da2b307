/*
 * Reads a file and deserializes it through a FileSerializer, and returns the serializer's default
 * value when the file does not exist. Once close is called, further reads report a state error and
 * return null.
 */
package app.storage

import f2.Checks
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileCacheReader(
    private val file: File,
    private val serializer: FileSerializer
) : ReadScope {
    private val closed: AtomicBoolean = AtomicBoolean(false)

    open suspend fun readFile(): Any? {
        if (closed.get()) {
            Checks.stateError("This scope has already been closed.")
            return null
        }
        return try {
            FileInputStream(file).use { inputStream ->
                serializer.read(inputStream)
            }
        } catch (e: FileNotFoundException) {
            // Read again if the file exists by now, else fall back to the default value.
            if (file.exists()) {
                // This covers a file that was created between the failed open and the exists
                // check, and a second failure here propagates.
                FileInputStream(file).use { inputStream ->
                    serializer.read(inputStream)
                }
            } else {
                serializer.defaultValue()
            }
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
