/*
 * Events delivered to the screenshot analytics subscribers: a capture error with its code and
 * reportable flag, capture outcomes, a configuration change, and a reset.
 */
package ai.belmetor.library.screenshot.analytics

sealed class AnalyticsEvent {
    class ScreenshotCaptureErrorEvent(
        val errorCode: String,
        val throwable: Throwable?,
        val reportable: Boolean
    ) : AnalyticsEvent()
    sealed class ScreenshotEvent : AnalyticsEvent() {
        object CaptureSuccessEvent : ScreenshotEvent()
        object OnConfigurationChanged : ScreenshotEvent()
        object DroppedEvent : ScreenshotEvent()
    }
    object ResetEvent : AnalyticsEvent()
}
