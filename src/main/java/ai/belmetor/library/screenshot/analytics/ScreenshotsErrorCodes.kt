/*
 * Groups the screenshot error code strings; with source retention the annotation serves only as a
 * namespace. ProductAnalyticsCollector picks the BR variant when reproProxyAuthId is 1 and the CR
 * variant otherwise.
 */
package ai.belmetor.library.screenshot.analytics

@Retention(AnnotationRetention.SOURCE)
internal annotation class ScreenshotsErrorCodes {
    companion object {
        const val NO_STORAGE = "581"
        const val LOW_MEMORY = "582"
        const val UNKNOWN_EXCEPTION = "583"
        const val REPRO_STEPS_DISABLED_BE = "587"
        // Bug Report
        const val BR_SCREENSHOTS_DISABLED_SDK = "5861"
        const val BR_REPRO_STEPS_DISABLED_SDK = "5881"
        const val BR_RSA_DISABLED_BE = "5851"
        // Crash Report
        const val CR_SCREENSHOTS_DISABLED_SDK = "5862"
        const val CR_REPRO_STEPS_DISABLED_SDK = "5882"
        const val CR_RSA_DISABLED_BE = "5852"
    }
}
