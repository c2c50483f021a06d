/*
 * Runs the wrapped bitmap processor over a screenshot's bitmap and returns a rebuilt ScreenshotLog
 * that carries the result. Skipped logs and logs without a bitmap pass through unchanged.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.BitmapProcessor
import ai.belmetor.library.sessionreplay.model.ScreenshotLog
import android.graphics.Bitmap

class SessionBitmapProcessor(
    private val bitmapProcessor: BitmapProcessor<Bitmap>,
) : BitmapProcessor<ScreenshotLog> {

    override fun process(input: ScreenshotLog): ScreenshotLog {
        if (input.isProcessingSkipped.not()) {
            val bitmap = input.bitmap
            if (bitmap != null) {
                val bitmaps = bitmapProcessor.process(bitmap)
                // A null result marks the original log as failed through onProcessingFailed and
                // returns that log.
                return bitmaps?.let {
                    ScreenshotLog.CapturedFrameBuilder().from(input).setBitmap(it).build()
                } ?: input.apply { onProcessingFailed() }
            }
        }
        return input
    }
}
