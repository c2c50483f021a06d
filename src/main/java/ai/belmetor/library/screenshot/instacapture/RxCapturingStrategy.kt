/*
 * Captures the activity synchronously through ScreenshotCapturer, excluding the ignored view ids,
 * and reports the outcome straight to the callback.
 */
package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.R
import ai.belmetor.library.instacapture.screenshot.ScreenshotCapturer
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.screenshot.ScreenshotCaptor
import ai.belmetor.library.util.BelmetorSDKLogger

import android.app.Activity

/**
 *  captures the device screen using rxjava
 */
internal object RxCapturingStrategy : ScreenshotCapturingStrategy {
    override fun capture(
        activity: Activity,
        callback: ScreenshotCaptor.CapturingCallback
    ) {
        runCatching {
            val ignoredViewsIds = CoreServiceLocator.getIgnoredViewsIds().toMutableList()
            // Removing this id from the copied list keeps the floating button from being excluded
            // in this capture.
            ignoredViewsIds.remove(R.id.instabug_floating_button)
            // If this chain yields null, the success branch below makes no callback call.
            ScreenshotCapturer.captureScreenshot(activity, ignoredViewsIds.toList())?.c()
        }.onFailure {
            // Both onFailure handlers run in order: first the log, then the callback.
            BelmetorSDKLogger.v("BELMETOR-Core", "something went wrong while capturing screenshot using rxjava")
        }.onFailure { throwable ->
            callback.onCapturingFailure(throwable)
        }.onSuccess { bitmap ->
            bitmap?.let { callback.onCapturingSuccess(it) }
        }
    }
}
