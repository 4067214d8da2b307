/*
 * Decodes an image into a DecodeResult while holding a permit of a shared Semaphore, along one of
 * two paths fixed by the constructor used. The first path keeps an ImageSource and a
 * DecodeStrategy and runs its blocking work through runInterruptible. The second decodes an
 * ImageDecoder.Source with the platform ImageDecoder and then closes the paired resource.
 */
package app.image

import android.graphics.ImageDecoder
import androidx.lifecycle.w0_2
import app.graphics.BitmapImage
import app.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.jvm.internal.Ref

class ImageDecoderFetcher : Decoder {
    // 0: decodes an ImageSource; 1: decodes an ImageDecoder.Source and closes the resource afterwards
    val kind: Int
    val source: Any
    /**
     * Holds the DecodeStrategy for kind 0 or the AutoCloseable for kind 1, and decode casts it by
     * kind without checking.
     */
    val resource: Any
    val options: Options
    val semaphore: Semaphore

    constructor(
        source: ImageSource,
        options: Options,
        semaphore: Semaphore,
        strategy: DecodeStrategy
    ) {
        kind = 0
        this.source = source
        this.options = options
        this.semaphore = semaphore
        resource = strategy
    }

    override suspend fun decode(): DecodeResult {
        when (kind) {
            0 -> return semaphore.withPermit {
                runInterruptible(block = w0_2(27, this)) as DecodeResult
            }

            else -> return semaphore.withPermit {
                (resource as AutoCloseable).use {
                    // Passed to HeaderListener, and whatever value it holds after decoding becomes
                    // the result's second field.
                    val isSampled = Ref.BooleanRef()
                    val bitmap = ImageDecoder.decodeBitmap(
                        source as ImageDecoder.Source,
                        HeaderListener(this, isSampled)
                    )
                    DecodeResult(BitmapImage(bitmap), isSampled.element)
                }
            }
        }
    }

    constructor(
        source: ImageDecoder.Source,
        closeable: AutoCloseable,
        options: Options,
        semaphore: Semaphore
    ) {
        kind = 1
        this.source = source
        resource = closeable
        this.options = options
        this.semaphore = semaphore
    }
}
