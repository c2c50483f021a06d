package ai.belmetor.library.screenshot

import android.graphics.Bitmap

/**
 * Takes screenshots of the app's screens and hands them over through a [CapturingCallback].
 */
interface ScreenshotCaptor {

    interface CapturingCallback {
        fun onCapturingSuccess(bitmap: Bitmap)

        fun onCapturingFailure(throwable: Throwable)
    }
}
