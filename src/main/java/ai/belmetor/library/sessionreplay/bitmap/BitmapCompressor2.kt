/*
 * Compresses a session screenshot into a stream, using a WebP format chosen by platform version
 * and a quality taken from the configuration on each call. compress computes the quality first,
 * then compressBitmap writes the bitmap and turns every failure into a SessionReplayException.
 */
package ai.belmetor.library.sessionreplay.bitmap

import ai.belmetor.library.BuildFieldsProvider
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.sessionreplay.monitoring.SessionReplayException
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.os.Build
import java.io.OutputStream
import kotlin.math.roundToInt

internal class BitmapCompressor2(
    private val configurations: SessionReplayConfigurations,
    private val format: CompressFormat = DefaultFormatProvider.defaultFormat(),
) : BitmapCompressor {

    @Throws(SessionReplayException::class)
    override fun compress(
        bitmap: Bitmap,
        outStream: OutputStream,
    ) {
        // Quality is read on every call, so a configuration change applies to the next frame
        // compressed.
        val quality = computeQuality()
        compressBitmap(
            bitmap = bitmap,
            format = format,
            quality = quality,
            outStream = outStream,
        )
    }

    @Throws(SessionReplayException::class)
    private fun compressBitmap(
        bitmap: Bitmap,
        format: CompressFormat,
        quality: Int,
        outStream: OutputStream,
    ) {
        // Any exception from compress is wrapped as the cause. A recycled bitmap or a false result
        // throws SessionReplayException with a null cause.
        runCatching { bitmap.isRecycled.not() && bitmap.compress(format, quality, outStream) }
            .onFailure { throw SessionReplayException(it) }
            .getOrThrow()
            .takeIf { it }
            ?: throw SessionReplayException(null)
    }

    /**
     * Mode 1 uses the reduced quality and any other mode the normal one. The value is treated as a
     * fraction, so 0.75 becomes 75, while 1.2 would become 120 and be clamped to 100.
     */
    private fun computeQuality(): Int {
        val quality =
            (
                if (configurations.screenshotsQualityMode == 1) {
                    configurations.reducedScreenshotsQuality
                } else {
                    configurations.screenshotsQuality
                }
            ) * 100
        return quality.roundToInt().coerceIn(0..100)
    }

    companion object DefaultFormatProvider {
        /**
         * API level R and above use WEBP_LOSSY, and older levels use the plain WEBP format.
         */
        private fun defaultFormat(): CompressFormat =
            if (BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.R) {
                CompressFormat.WEBP_LOSSY
            } else {
                CompressFormat.WEBP
            }
    }
}
