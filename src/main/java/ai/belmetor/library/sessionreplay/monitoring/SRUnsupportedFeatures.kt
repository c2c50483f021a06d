/*
 * Reports which session replay capabilities are off as a set of string codes. All configuration
 * flags are read once in the constructor, so later configuration changes are not seen until a new
 * instance is made.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations

internal class SRUnsupportedFeatures(
    configurations: SessionReplayConfigurations,
    private val sdkSampled: Boolean,
) {

    private val sessionReplayEnabled: Boolean = configurations.isSrEnabled()
    private val networkLogsEnabled: Boolean = configurations.isNetworkLogsEnabled()
    private val userStepsEnabled: Boolean = configurations.isUserStepsEnabled()
    private val screenshotsEnabled: Boolean = configurations.isScreenshotsEnabled()
    private val screenshotsMetadataEnabled: Boolean = configurations.isScreenshotsMetadataEnabled()
    private val sessionStorageEnabled: Boolean = configurations.isSessionStorageEnabled()
    private val screenshotsStorageEnabled: Boolean = configurations.isScreenshotsStorageEnabled()
    /**
     * Only this flag comes from a property rather than a function call.
     */
    private val reproScreenshotsAvailable: Boolean = configurations.isReproScreenshotsAvailable
    private val aggregateStorageEnabled: Boolean = configurations.isAggregateStorageEnabled()

    /**
     * Returns a set of feature codes that are disabled in the current configuration.
     */
    fun getDisabledFeatureCodes(): Set<String> = buildSet {
        // Each false flag contributes its own fixed code: with sdkSampled false, network logs
        // disabled and everything else on, the result is {"501", "512"}; with everything on it is
        // empty.
        if (!sdkSampled) add("501")
        if (!sessionReplayEnabled) add("511")
        if (!networkLogsEnabled) add("512")
        if (!userStepsEnabled) add("521")
        if (!screenshotsEnabled) add("522")
        if (!screenshotsMetadataEnabled) add("531")
        if (!sessionStorageEnabled) add("532")
        if (!screenshotsStorageEnabled) add("541")
        if (!reproScreenshotsAvailable) add("542")
        if (!aggregateStorageEnabled) add("543")
    }
}
