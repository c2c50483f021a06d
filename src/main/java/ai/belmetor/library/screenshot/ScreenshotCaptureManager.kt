package ai.belmetor.library.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Captures what an activity's window shows by drawing its decor view into a bitmap.
 */
class ScreenshotCaptureManager private constructor() : ScreenshotCaptor {

    /** Runs on the caller's (main) thread and answers the callback before returning. */
    fun capture(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        val bitmap = runCatching {
            val decorView = activity.window?.decorView
                ?: throw IllegalStateException("Can't capture screenshot: the activity has no window")
            if (decorView.width <= 0 || decorView.height <= 0) {
                throw IllegalStateException("Can't capture screenshot: the window is not laid out")
            }
            Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888).also {
                decorView.draw(Canvas(it))
            }
        }
        bitmap.onSuccess { callback.onCapturingSuccess(it) }
            .onFailure { callback.onCapturingFailure(it) }
    }

    companion object {
        private val sharedInstance by lazy { ScreenshotCaptureManager() }

        @JvmStatic
        fun getInstance(): ScreenshotCaptureManager = sharedInstance
    }
}
