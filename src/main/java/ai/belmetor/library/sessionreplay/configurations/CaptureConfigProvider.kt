package ai.belmetor.library.sessionreplay.configurations

import ai.belmetor.library.visualusersteps.ReproConfigurationsProvider

/**
 * Session replay's settings: what the backend makes available (persisted), what the app turned
 * on, and the repro modes.
 */
internal interface CaptureConfigProvider : SessionReplayConfigurations, ReproConfigurationsProvider {
    var sdkEnabled: Boolean
    val srAvailable: Boolean
    var srEnabled: Boolean
    val networkLogsAvailable: Boolean
    var networkLogsEnabled: Boolean
    val networkLogLimit: Int
    val ibgLogsAvailable: Boolean
    var ibgLogsEnabled: Boolean
    val userStepsAvailable: Boolean
    var userStepsEnabled: Boolean
    override var isReproScreenshotsAvailable: Boolean
    var isReproScreenshotsModeEnabled: Boolean
    var isReproMonitoringEnabled: Boolean
    val maxSDKSize: Float
    val maxLogs: Int
    val samplingRate: Int
    val maxSessionSize: Float
    val maxScreenshotsSizePerSession: Float
    var isMonitoringAvailable: Boolean
    var isReproStepsEnabledSDK: Boolean
    var isReproScreenShotsEnabledSDK: Boolean
    val isCallbackEnabled: Boolean
    val screenshotsCompressionQuality: Float
    val screenshotsCompressionHigh: Float
    val duplicatesHammingDistance: Int
    val debouncingDuration: Int
    val scrollingTrigger: Boolean
    val isScreenshotsDhashEnabled: Boolean
    var reproMode: Int
    var reproStepsMode: Int
    var screenshotsCaptureInterval: Int

    fun getSessionLinkPrefix(): String?
    fun getEffectiveReproMode(): Int
    fun getEffectiveReproStepsMode(): Int
    fun getReproProxyAuthId(): Int
    fun updateConfig(newConfig: String)
    fun handle(modesMap: Map<Int, Int>)
    fun getLogLimit(logType: String): Int

    // The app's switches (the public SessionReplay object): each feature is on while the backend
    // makes it available and the app leaves it enabled.
    fun isSessionReplayAvailable(): Boolean = srAvailable

    fun updateSessionReplayEnabled(enabled: Boolean) {
        srEnabled = enabled
    }

    fun isNetworkLogsAvailable(): Boolean = networkLogsAvailable

    fun updateNetworkLogsEnabled(enabled: Boolean) {
        networkLogsEnabled = enabled
    }

    fun isBelmetorLogsAvailable(): Boolean = ibgLogsAvailable

    fun updateBelmetorLogsEnabled(enabled: Boolean) {
        ibgLogsEnabled = enabled
    }

    fun isUserStepsAvailable(): Boolean = userStepsAvailable

    fun updateUserStepsEnabled(enabled: Boolean) {
        userStepsEnabled = enabled
    }

    /** The screenshots capturing mode (CapturingMode), kept as the repro steps mode. */
    fun currentCapturingMode(): Int = reproStepsMode

    fun updateCaptureMode(mode: Int) {
        reproStepsMode = mode
    }

    /** The screenshots quality (ScreenshotQuality), kept as the repro mode. */
    fun updateCaptureQuality(quality: Int) {
        reproMode = quality
    }

    fun updateCaptureInterval(interval: Int) {
        screenshotsCaptureInterval = interval
    }
}
