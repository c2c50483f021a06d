package ai.belmetor.library.screenshot.analytics.ibgthrowables

/**
 * [AnalyticsCaptureException] is a custom exception wrapper for any analytics-related captures.
 */
internal class AnalyticsCaptureException(message: String, throwable: Throwable?) :
    Exception(message, throwable)
