/*
 * Processes the item at position. It resolves the input, runs a first compressVideo step and then
 * CompressionWorker on the IO dispatcher. On success it runs compressVideo again on the worker's
 * output. The listener receives onStart, then onSuccess or onFailure for that position.
 */
package app.video

import android.content.Context
import android.net.Uri
import chart.ChartLoadAction
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import videoconfig.InputConfig
import videoconfig.OutputConfig
import videostate.CompressionState

suspend fun CompressionTask2(
    appContext: Context,
    inputConfig: InputConfig,
    outputConfig: OutputConfig,
    position: Int,
    source: Ref.ObjectRef<File?>,
    uris: List<Uri>,
    callback: CompressionListener
) = coroutineScope {
    // async is awaited immediately, so ChartLoadAction runs to completion before compressVideo.
    val path = async {
        val input = ChartLoadAction(appContext, uris, position)
        input
    }
    val inputPath = path.await()
    val file = VideoCompressor.compressVideo(appContext, inputPath, inputConfig, false, outputConfig.outputPaths[position])
    // When the first compressVideo returns null, the function exits without setting isCompressing
    // or calling any callback.
    if(file==null) return@coroutineScope
    CompressionState.isCompressing = true
    callback.onStart(position)
    val result = withContext(Dispatchers.IO) {
        CompressionWorker(position, appContext, uris[position], file.path, source.element?.path, outputConfig, callback)
    }

    if(result.success) {
        val output = VideoCompressor.compressVideo(appContext, result.path, inputConfig, false, outputConfig.outputPaths[position])
        callback.onSuccess(position,result.resultData, output?.path)
    } else {
        // A missing errorMessage falls back to a fixed generic text.
        callback.onFailure(position, result.errorMessage ?: "An error has occurred!")
    }
}
