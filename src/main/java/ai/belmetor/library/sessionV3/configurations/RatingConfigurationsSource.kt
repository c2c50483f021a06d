/*
 * Settings of the rating dialog detection. getThresholdMicros turns the millisecond interval into
 * microseconds, so 2 ms becomes 2000.
 */
package ai.belmetor.library.sessionV3.configurations

/** The rating dialog detection's settings. */
interface RatingConfigurationsSource {
    val isEnabled: Boolean
    val isCustomStoreRateApiEnabled: Boolean

    /** Milliseconds. */
    val allowedIntervalBeforeRedirection: Long

    fun isCustomRateModeEnabled(): Boolean = isCustomStoreRateApiEnabled

    /** [allowedIntervalBeforeRedirection] in microseconds. */
    fun getThresholdMicros(): Long = allowedIntervalBeforeRedirection * 1000
}
