package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.screenshot.ScreenshotCaptor

import android.app.Activity

/**
 * Parameters used to create a screenshot request.
 */
internal class ScreenshotParams(
    val captureType: Int,
    val activity: Activity,
    val listener: ScreenshotCaptor.CapturingCallback
)
