/*
 * Keeps running screenshot counters by applying each incoming event to one ScreenshotAnalytics
 * instance, which a reset event replaces with a fresh one.
 */
package ai.belmetor.library.screenshot.analytics

import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber
import ai.belmetor.library.util.BelmetorSDKLogger

internal class CommonAnalyticsCollector : ScreenshotsAnalyticsHolder, Subscriber<AnalyticsEvent> {
    private var screenshotAnalytics: ScreenshotAnalytics = ScreenshotAnalytics()
    /**
     * Returns a copy with its own counters, so callers cannot change the live totals.
     */
    override fun getAnalytics(): ScreenshotAnalytics {
        return screenshotAnalytics.copy()
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ScreenshotCaptureErrorEvent -> {
                screenshotAnalytics.onScreenshotCaptureError(event)
            }

            is AnalyticsEvent.ScreenshotEvent.CaptureSuccessEvent -> {
                screenshotAnalytics.onScreenShotSuccessfullyCaptured()
            }

            is AnalyticsEvent.ScreenshotEvent.DroppedEvent -> {
                screenshotAnalytics.onScreenShotDropped()
            }

            is AnalyticsEvent.ResetEvent -> {
                // Capture counts, drop counts and error codes all restart from zero.
                screenshotAnalytics = ScreenshotAnalytics()
            }

            else -> {
                BelmetorSDKLogger.v(
                    "BELMETOR-Core",
                    "CommonAnalyticsCollector tracks all relevant events"
                )
            }
        }
    }
}
