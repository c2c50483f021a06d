/*
 * Holds the capture, drop and per-error-code counters as atomic integers that callers update
 * through the event methods. copy gives an independent snapshot, while adjustErrorCodes merges
 * outside counts into the live error map.
 */
package ai.belmetor.library.screenshot.analytics

import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.screenshot.analytics.ibgthrowables.AnalyticsCaptureException

import java.util.concurrent.atomic.AtomicInteger

class ScreenshotAnalytics(
    private val _screenShotCaptureCount: AtomicInteger = AtomicInteger(),
    private val _screenShotDroppedCount: AtomicInteger = AtomicInteger(),
    private val _capturedErrorCodes: MutableMap<String, AtomicInteger> = mutableMapOf()
) {

    /**
     * Exposes the live map, not a copy, so changes made through it alter these analytics.
     */
    val capturedErrorCodes: MutableMap<String, AtomicInteger>
        get() = _capturedErrorCodes

    val screenShotCaptureCount: Int
        get() = _screenShotCaptureCount.get()

    val screenShotDroppedCount: Int
        get() = _screenShotDroppedCount.get()

    fun onScreenShotDropped() {
        _screenShotDroppedCount.incrementAndGet()
    }

    fun onScreenShotSuccessfullyCaptured() {
        _screenShotCaptureCount.incrementAndGet()
    }

    /**
     * Reportable errors go to IBGDiagnostics.reportNonFatal, with a placeholder exception when
     * none was given. Every error, reportable or not, then bumps its code's counter, so two 582
     * errors give 582 mapped to 2.
     */
    fun onScreenshotCaptureError(error: AnalyticsEvent.ScreenshotCaptureErrorEvent) {
        if (error.reportable) {
            IBGDiagnostics.reportNonFatal(
                (
                    error.throwable
                        ?: AnalyticsCaptureException(
                            "An error happened due to unknown exception",
                            null
                        )
                    ),
                "Unknown exception happened"
            )
        }
        if (!_capturedErrorCodes.containsKey(error.errorCode)) {
            _capturedErrorCodes[error.errorCode] = AtomicInteger()
        }
        _capturedErrorCodes[error.errorCode]?.incrementAndGet()
    }

    /**
     * An entry whose key already exists is replaced, not summed: a captured 582 count of 3 merged
     * with a product count of 1 leaves 1.
     */
    fun adjustErrorCodes(productsErrorCodes: MutableMap<String, AtomicInteger>) {
        this._capturedErrorCodes.putAll(productsErrorCodes)
    }

    fun copy(): ScreenshotAnalytics {
        return ScreenshotAnalytics(
            AtomicInteger(_screenShotCaptureCount.get()),
            AtomicInteger(_screenShotDroppedCount.get()),
            _capturedErrorCodes.mapValues { AtomicInteger(it.value.get()) }.toMutableMap()
        )
    }
}
