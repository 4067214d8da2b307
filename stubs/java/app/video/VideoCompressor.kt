// Stand-in for the video compressor library's VideoCompressor (no registry serves it): it copies each video, without re-encoding, to the cache directory under its output name and reports progress by bytes copied.
package app.video

import android.content.Context
import android.net.Uri
import compressor.CompressionState
import compressorconfig.CompressionInput
import compressorconfig.CompressionSettings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object VideoCompressor {
    @JvmStatic
    var job: Job? = null

    /**
     * Here settings and input.quality are never read, so each output is a plain byte copy of its
     * source; the real compressor re-encodes each video at the chosen quality.
     */
    @JvmStatic
    fun start(context: Context, uris: List<Uri>, settings: CompressionSettings, input: CompressionInput, listener: CompressionListener) {
        CompressionState.isRunning = true
        job = CoroutineScope(Dispatchers.IO).launch {
            uris.forEachIndexed { index, uri ->
                listener.onStart(index)
                val name = input.videoNames.getOrNull(index) ?: "video_${System.currentTimeMillis()}.mp4"
                val output = File(context.cacheDir, name)
                try {
                    val total = context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: -1L
                    val stream = context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("Cannot open $uri")
                    stream.use { source ->
                        output.outputStream().use { sink ->
                            val buffer = ByteArray(64 * 1024)
                            var copied = 0L
                            while (true) {
                                if (!isActive) {
                                    listener.onCancelled(index)
                                    return@launch
                                }
                                val read = source.read(buffer)
                                if (read < 0) break
                                sink.write(buffer, 0, read)
                                copied += read
                                if (total > 0) listener.onProgress(index, copied * 100f / total)
                            }
                        }
                    }
                    listener.onSuccess(index, output.length(), output.absolutePath)
                } catch (e: Exception) {
                    listener.onFailure(index, e.message ?: e.toString())
                }
            }
            CompressionState.isRunning = false
        }
    }
}
