/*
 * Takes a screenshot of a validated activity and paints over rectangles found in its view
 * hierarchy before giving the bitmap to the listener. start checks for a null activity and low
 * memory, then captureWithHierarchy starts rect extraction as a Future and starts the capture
 * strategy right after it. The wrapping callback waits on that Future only once a bitmap arrives.
 * Failures at each step reach the listener through onCapturingFailure.
 */
package ai.belmetor.library.screenshot.instacapture

import ai.belmetor.library.R
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.instacapture.ActivityReferenceManager
import ai.belmetor.library.internal.utils.memory.MemoryException
import ai.belmetor.library.screenshot.ScreenshotCaptor
import ai.belmetor.library.util.LocaleUtils
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.memory.MemoryUtils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.Toast

import java.util.concurrent.Future

/**
 * Represents a screenshot request that masks the rects extracted by [hierarchyExtractor]
 * on the captured screenshot.
 */
internal class MaskedScreenshotRequest(
    override val listener: ScreenshotCaptor.CapturingCallback,
    override val activity: ActivityReferenceManager,
    private val capturingStrategy: ScreenshotCapturingStrategy,
    private val hierarchyExtractor: MaskingRectsExtractor,
) : ScreenshotRequest {

    override fun start() {
        // When this is null, the listener receives a NullActivityException and no capture or
        // extraction is started.
        val activity = activity.getValidatedActivity()
        if (activity == null) {
            listener.onCapturingFailure(NullActivityException("Can't capture screenshot due to null activity"))
            return
        }

        // The helper has already reported the MemoryException and shown a toast, so start only has
        // to stop here.
        if (rejectIfLowMemory(activity, listener)) return

        BelmetorSDKLogger.d("BELMETOR-Core", "start capture screenshot")

        captureWithHierarchy(activity)
    }

    private fun rejectIfLowMemory(activity: Activity, callback: ScreenshotCaptor.CapturingCallback): Boolean {
        if (MemoryUtils.isLowMemory(activity)) {
            BelmetorSDKLogger.e("BELMETOR-Core", "Couldn't take initial screenshot due to low memory")
            val throwable = MemoryException("Your activity is currently in low memory")
            callback.onCapturingFailure(throwable)

            // Shows the localized capture error string for the activity's locale, in addition to
            // the failure callback.
            Toast.makeText(
                activity,
                LocaleUtils.getLocaleStringResource(
                    InstabugCore.getLocale(activity),
                    R.string.instabug_str_capturing_screenshot_error,
                    activity
                ),
                Toast.LENGTH_SHORT
            ).show()
            return true
        }
        return false
    }

    /**
     * captures the activity with hierarchy of the node that match the filtered IBGUINode object.
     */
    private fun captureWithHierarchy(activity: Activity) {
        // Extraction is started before the capture so both can run at once; its result is read
        // only after a bitmap arrives.
        val futureHierarchy = hierarchyExtractor.extractMaskingRects(activity)
        capturingStrategy.capture(activity, createMaskingCallback(futureHierarchy))
    }

    /**
     * Creates a callback that applies masking before passing the result to the original listener.
     */
    private fun createMaskingCallback(futureHierarchy: Future<*>): ScreenshotCaptor.CapturingCallback {
        return object : ScreenshotCaptor.CapturingCallback {
            override fun onCapturingSuccess(bitmap: Bitmap) {
                runCatching {
                    // get() blocks this callback until extraction finishes; the cast expects the
                    // extractor's result to be a List of Rect, and any exception from get, the
                    // cast or drawing goes to onFailure.
                    drawMaskRects(bitmap, futureHierarchy.get() as List<Rect>)
                }.onSuccess { maskedScreenshot ->
                    listener.onCapturingSuccess(maskedScreenshot)
                }.onFailure { error ->
                    BelmetorSDKLogger.w("BELMETOR-Core", constructErrorMessage("couldn't mask bitmap", error))
                    // The cause is wrapped, so the listener gets a failure instead of an unmasked
                    // screenshot.
                    val throwable = MaskingFailedException("Couldn't mask screenshot", error)
                    listener.onCapturingFailure(throwable)
                }
            }

            override fun onCapturingFailure(throwable: Throwable) {
                // Capture failures pass through unchanged, without waiting on the extraction
                // Future.
                listener.onCapturingFailure(throwable)
            }
        }
    }

    /**
     * Draws masking rectangles onto the screenshot bitmap.
     */
    private fun drawMaskRects(screenshot: Bitmap, rects: List<Rect>): Bitmap {
        // The canvas draws straight into the captured bitmap, so it is changed in place and the
        // same object is returned; an immutable bitmap makes Canvas throw, which ends as
        // MaskingFailedException.
        val canvas = Canvas(screenshot)
        // A default Paint fills with opaque black, so each rect fully hides its area.
        val paint = Paint()
        // With an empty list the bitmap is returned untouched.
        rects.forEach { rect -> canvas.drawRect(rect, paint) }
        return screenshot
    }
}
