/*
 * Makes a screenshot gray when the quality mode is 2 and returns it unchanged otherwise.
 */
package ai.belmetor.library.sessionreplay.bitmap.operations

import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

internal class GrayscaleOperation(
    private val configurations: SessionReplayConfigurations,
) : BitmapOperation {

    override fun apply(bitmap: Bitmap): Bitmap {
        return if (configurations.screenshotsQualityMode == 2) {
            bitmap.toGrayscale()
        } else {
            bitmap
        }
    }

    /**
     * Draws the bitmap onto a new ARGB_8888 bitmap of the same size through a zero-saturation
     * colour filter. The source bitmap is neither modified nor recycled.
     */
    private fun Bitmap.toGrayscale(): Bitmap {
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        paint.colorFilter = colorFilter
        canvas.drawBitmap(this, 0f, 0f, paint)
        return newBitmap
    }
}
