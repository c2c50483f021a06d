package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.screenshot.ScreenshotCaptor
import ai.belmetor.library.screenshot.ScreenshotCaptureManager

import android.app.Activity

/**
 *  The [ScreenCaptorStrategy] captures the screen through the SDK's own screenshot captor
 */
internal object ScreenCaptorStrategy : CapturingStrategy() {
    override fun startCapture(
        activity: Activity,
        callback: ScreenshotCaptor.CapturingCallback
    ) {
        // The activity argument is unused. Only the callback is handed to the shared capture
        // manager instance.
        ScreenshotCaptureManager.getInstance().capture(callback)
    }
}
