/*
 * Captures through the system media projection API by launching a permission-request activity that
 * receives the callback; any active screen recording is stopped beforehand in
 * CapturingStrategy.capture.
 */
package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.internal.video.RequestPermissionActivityLauncher
import ai.belmetor.library.screenshot.ScreenshotCaptor

import android.app.Activity

/**
 * Captures the screen through the system media projection API.
 */
internal object MediaProjectionStrategy : CapturingStrategy() {
    override fun startCapture(
        activity: Activity,
        callback: ScreenshotCaptor.CapturingCallback
    ) {
        RequestPermissionActivityLauncher.start(
            activity,
            false,
            true,
            callback
        )
    }
}
