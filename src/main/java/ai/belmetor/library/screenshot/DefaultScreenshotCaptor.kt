/*
 * Delivers a screenshot for a request, either through a caller-supplied bitmap provider or through
 * the default capture obtained from CoreServiceLocator. The provider path is taken only when a
 * provider is set and the request's activity validates. On that path the provider is called on the
 * activity's UI thread, after capture has already returned. Failures on either path are reported,
 * logged and then passed to the request listener's onCapturingFailure.
 */
package ai.belmetor.library.screenshot

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.screenshot.instacapture.ScreenshotRequest
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

import android.app.Activity
import android.graphics.Bitmap

import java.util.concurrent.Callable

/**
 * Captures a screenshot using the supplied custom provider when one is set,
 * otherwise falls back to the default screenshot capture.
 */
internal object DefaultScreenshotCaptor : ScreenshotCaptor {

    /**
     * Set or cleared through setCustomProvider and read again on the UI thread when the capture
     * runs, so a provider cleared in between ends in the null-bitmap failure.
     */
    private var customProvider: Callable<Bitmap>? = null

    @JvmStatic
    fun setCustomProvider(provider: Callable<Bitmap>?) {
        customProvider = provider
    }

    /**
     * The lock covers only choosing the path and the default capture; the provider call is posted
     * to the UI thread and runs outside it.
     */
    @Synchronized
    override fun capture(request: ScreenshotRequest) {
        runCatching {
            request.activity.validatedActivity?.let { activity ->
                customProvider?.let {
                    captureOnActivity(
                        activity = activity,
                        listener = request.listener
                    )
                    // Returns from capture itself, so the fallback below is skipped.
                    return
                }
            }

            capturePreviousVersion(request)
        }.onFailure {
            val message = "couldn't capturing screenshot".constructErrorMessage(it)
            InstabugCore.reportError(it, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, it)
        }.also {
            // Runs after onFailure, so the listener hears of an error only once it has been
            // reported and logged.
            val error = it.exceptionOrNull()
            request.listener.apply {
                error?.let { e -> onCapturingFailure(e) }
            }
        }
    }

    private fun capturePreviousVersion(request: ScreenshotRequest) {
        CoreServiceLocator.getScreenshotCapture().capture(request)
    }

    private fun captureOnActivity(
        activity: Activity,
        listener: ScreenshotCaptor.CapturingCallback
    ) {
        logUsingProvider()
        activity.runOnUiThread {
            captureWithProvider(listener)
        }
    }

    private fun captureWithProvider(listener: ScreenshotCaptor.CapturingCallback) {

        runCatching {
            // A null bitmap becomes an IllegalArgumentException sent to onCapturingFailure, while
            // a thrown exception is reported and logged before it is sent there below.
            customProvider?.call()?.let {
                listener.onCapturingSuccess(it)
            } ?: listener.onCapturingFailure(
                IllegalArgumentException("Null Bitmap from Custom Screenshot Provider")
            )
        }.onFailure {
            val message = "error while capturing screen shot using screenshotProvider"
                .constructErrorMessage(it)
            InstabugCore.reportError(it, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, it)
        }
            .also {
                val error = it.exceptionOrNull()
                listener.apply { error?.let { e -> onCapturingFailure(e) } }
            }
    }

    private fun logUsingProvider() {
        BelmetorSDKLogger.i(
            "BELMETOR-Core",
            "Using the supplied screenshotProvider to capture the screenshot"
        )
    }
}
