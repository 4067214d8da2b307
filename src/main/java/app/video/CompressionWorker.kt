/*
 * Runs transformImage for one item on the IO dispatcher, passing the listener wrapped in a
 * MultiKindHolder, and returns transformImage's result. When called from CompressionTask2, which
 * is already on IO, the inner withContext does not change threads.
 */
package app.video

import android.content.Context
import android.net.Uri
import app.view.MultiKindHolder
import imagetransform.transformImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videoconfig.OutputConfig

//Runs the transformation of a single item on a background dispatcher
suspend fun CompressionWorker(
    position: Int,
    context: Context,
    uri: Uri,
    inputPath: String,
    outputPath: String?,
    config: OutputConfig,
    listener: CompressionListener
) = withContext(Dispatchers.IO) {
    val tag = MultiKindHolder(9, callback = listener)
    transformImage(
        context,
        uri,
        position,
        config,
        inputPath,
        outputPath,
        tag
    )
}
