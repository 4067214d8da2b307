/*
 * Renders an image into rounded-corner bitmaps, one pass per entry in transformations, and wraps
 * the final bitmap in a new e5.a_2. The starting bitmap is the drawable's own bitmap or one built
 * by x5.g_2.h. Each pass sizes a fresh output bitmap from options.d, scales and centres the
 * current bitmap through a shader matrix, and fills a rounded-rectangle path with it. The output
 * of each pass is the input of the next, and cancellation is checked between passes.
 */
package imagetransform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class RoundedCornersTransform(
    private val imageLoader: e5.h,
    private val drawableResult: e5.a_2,
    private val options: j5.o,
    private val transformations: List<m5.a_2>,
    private val sizeResolver: a5.d_2,
    private val targetContext: j5.k_2,
) {
    suspend fun transform(
        coroutineScope: CoroutineScope
    ): e5.a_2 {
        val drawable = drawableResult.a
        var inputBitmap: Bitmap = if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // A null config is treated as ARGB_8888.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            // The drawable's bitmap is reused only when its config is in o5.e_2.a; otherwise
            // x5.g_2.h builds one from options b, d, e and f.
            if (config in o5.e_2.a) bitmap else x5.g_2.h(drawable, options.b, options.d, options.e, options.f)
        } else {
            x5.g_2.h(drawable, options.b, options.d, options.e, options.f)
        }

        for (transformation in transformations) {
            val cornerRadius = (transformation as m5.a_2)
            val size = options.d
            val config = inputBitmap.config ?: Bitmap.Config.ARGB_8888

            val paint = Paint(3)

            val widthDim = size.a
            val heightDim = size.b
            // Output size: k5.h.c keeps the input size, two k5.a_2 dimensions give their k values,
            // and otherwise the input is scaled.
            val (outputWidth: Int, outputHeight: Int) = when {
                size == k5.h.c -> {
                    Pair(inputBitmap.width, inputBitmap.height)
                }

                widthDim !is k5.a_2 || heightDim !is k5.a_2 -> {
                    // A dimension that is not k5.a_2 is passed as Int.MIN_VALUE.
                    val widthPx = if (widthDim is k5.a_2) widthDim.k else Int.MIN_VALUE
                    val heightPx = if (heightDim is k5.a_2) heightDim.k else Int.MIN_VALUE
                    val scale = x5.g_2.g(
                        inputBitmap.width,
                        inputBitmap.height,
                        widthPx,
                        heightPx,
                        k5.g_2.FILL
                    )
                    // An input of 200 by 100 with a scale of 1.5 gives 300 by 150.
                    Pair(
                        (inputBitmap.width * scale).roundToInt(),
                        (scale * inputBitmap.height).roundToInt()
                    )
                }

                else -> Pair((widthDim as k5.a_2).k, (heightDim as k5.a_2).k)
            }

            val outputBitmap = Bitmap.createBitmap(outputWidth, outputHeight, config)
            val canvas = Canvas(outputBitmap)
            // Clearing leaves every pixel outside the rounded path transparent.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            val setMatrix = Matrix()
            val scaleX = x5.g_2.g(
                inputBitmap.width,
                inputBitmap.height,
                outputWidth,
                outputHeight,
                k5.g_2.FILL
            ).toFloat()
            // This centres the scaled image; with a scale of 1.0, a 200-wide input in a 100-wide
            // output gets dx = (100 - 200) / 2 = -50.
            val dx = (outputWidth - inputBitmap.width * scaleX) / 2f
            val dy = (outputHeight - inputBitmap.height * scaleX) / 2f
            setMatrix.setTranslate(dx, dy)
            // preScale makes points scale first and then translate, which the centring offsets
            // assume.
            setMatrix.preScale(scaleX, scaleX)

            // CLAMP stretches the edge pixels wherever the scaled image falls short of the output.
            val shader = BitmapShader(inputBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(setMatrix)
            paint.shader = shader

            val topLeft = cornerRadius.a
            val topRight = cornerRadius.b
            var bottomRight = cornerRadius.d
            var bottomLeft = cornerRadius.c

            // addRoundRect takes an x and y radius per corner in the order top-left, top-right,
            // bottom-right, bottom-left, so d fills the third pair and c the fourth.
            val radii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )

            val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            val path = Path().apply {
                addRoundRect(rect, radii, Path.Direction.CW)
            }

            canvas.drawPath(path, paint)

            inputBitmap = outputBitmap
            // This throws if the scope was cancelled, stopping work between passes.
            coroutineScope.coroutineContext.ensureActive()
        }

        val resources = targetContext.a.resources

        // Convert to BitmapDrawable
        val resultDrawable = BitmapDrawable(resources, inputBitmap)

        // Return a new result with the transformed drawable
        return e5.a_2(
            resultDrawable,
            drawableResult.b,
            drawableResult.c,
            drawableResult.d
        )
    }

}
