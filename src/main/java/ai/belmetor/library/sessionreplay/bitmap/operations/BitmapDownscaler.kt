/*
 * Shrinks a bitmap to a quarter of each side with filtering, unless either side would fall below
 * minSize.
 */
package ai.belmetor.library.sessionreplay.bitmap.operations

import android.graphics.Bitmap

internal class BitmapDownscaler(
    private val minSize: Int = 400,
) : BitmapOperation {

    override fun apply(bitmap: Bitmap): Bitmap {
        val (scaledWidth, scaledHeight) =
            computeScaledSize(
                originalWidth = bitmap.width,
                originalHeight = bitmap.height,
            )

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    private fun computeScaledSize(originalWidth: Int, originalHeight: Int): Pair<Int, Int> {
        var scaledWidth = originalWidth * 0.25
        var scaledHeight = originalHeight * 0.25

        // In that case the longer side is set to minSize instead. For example, 1080x2400 gives
        // 180x400, and 200x300 is enlarged to 266x400, because results are truncated.
        if (scaledWidth < minSize || scaledHeight < minSize) {
            val scale = minSize.toDouble() / originalWidth.coerceAtLeast(originalHeight)
            scaledWidth = originalWidth * scale
            scaledHeight = originalHeight * scale
        }
        return scaledWidth.toInt() to scaledHeight.toInt()
    }
}
