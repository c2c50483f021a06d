/*
 * Reduces a bitmap to a 64-bit fingerprint. It shrinks the bitmap to 9x8 and records, for each
 * row, whether each pixel is brighter than its right neighbour. It returns null if reading the
 * pixels fails.
 */
package ai.belmetor.library.sessionreplay.bitmap.hasher

import ai.belmetor.library.util.BelmetorSDKLogger
import android.graphics.Bitmap
import android.graphics.Color

/** Uses difference hash (dHash) to generate a hash for the bitmap. */
internal class DifferenceHasher : BitmapHasher {

    override fun hash(bitmap: Bitmap): ByteArray? {
        val scaledBitmap = if (bitmap.width == HASH_WIDTH && bitmap.height == HASH_HEIGHT) {
            bitmap
        } else {
            BelmetorSDKLogger.d("BELMETOR-SR", "Bitmap is ${bitmap.width}x${bitmap.height}, resizing to 9x8 for hashing.")
            // With filtering off, the resize samples pixels instead of blending them.
            Bitmap.createScaledBitmap(bitmap, HASH_WIDTH, HASH_HEIGHT, false)
        }

        val bytes = ByteArray(8)
        var bitIndex = 0

        try {
            for (y in 0 until HASH_HEIGHT) {
                for (x in 0 until 8) {
                    val left = scaledBitmap.getPixel(x, y).toGray()
                    val right = scaledBitmap.getPixel(x + 1, y).toGray()
                    if (left > right) {
                        // Bits fill each byte from the high end, so bitIndex 10 sets bit 0x20 in
                        // byte 1.
                        bytes[bitIndex / 8] = (bytes[bitIndex / 8].toInt() or (1 shl (7 - (bitIndex % 8)))).toByte()
                    }
                    bitIndex++
                }
            }
        } catch (e: Exception) {
            BelmetorSDKLogger.e("BELMETOR-SR", "Failed to hash bitmap: ${e.message}")
            return null
        } finally {
            // Only the scaled copy is recycled; the caller's bitmap is never recycled here.
            if (scaledBitmap !== bitmap && !scaledBitmap.isRecycled) {
                scaledBitmap.recycle()
            }
        }

        return bytes
    }

    /**
     * The gray value is a plain average of red, green and blue, and alpha is ignored.
     */
    private fun Int.toGray(): Int =
        (Color.red(this) + Color.green(this) + Color.blue(this)) / 3

    companion object {
        private const val HASH_WIDTH = 9
        private const val HASH_HEIGHT = 8
    }
}
