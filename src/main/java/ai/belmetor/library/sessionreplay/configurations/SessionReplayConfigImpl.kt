/*
 * Holds session replay settings from two sources: backend values parsed from a JSON string by
 * updateConfig and delegated to corePref, and app or SDK switches kept as plain in-memory fields,
 * set directly or through handle. The is...Enabled and getEffective... methods combine the two, so
 * a feature counts as on only when the backend allows it and the local switch is set. The storage
 * limiter, monitor and screenshots recorder read these same values through the members near the
 * end, which only forward or combine the fields above.
 */
package ai.belmetor.library.sessionreplay.configurations

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.sharedpreferences.corePref
import ai.belmetor.library.sessionreplay.SessionReplayKeys
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

import org.json.JSONObject

internal class SessionReplayConfigImpl : CaptureConfigProvider {
    /**
     * Plain in-memory switch, not delegated; it starts true and is read only by isSyncEnabled.
     */
    override var sdkEnabled: Boolean = true

    /**
     * Written only by applySessionReplayJson through the private setter; a session_replay object
     * without "enabled" sets it false, while the other availability flags default to true.
     */
    override var srAvailable: Boolean by corePref(SessionReplayKeys.SR_AVAILABLE)
        private set
    override var srEnabled: Boolean = true

    override var networkLogsAvailable: Boolean by corePref(SessionReplayKeys.NETWORK_LOGS_AVAILABLE)
        private set
    override var networkLogsEnabled: Boolean = true
    /**
     * Read from the top-level network_log_char_limit (default 10240) and returned by getLogLimit
     * for "NETWORK_LOG".
     */
    override var networkLogLimit: Int by corePref(SessionReplayKeys.NETWORK_LOG_LIMIT)
        private set

    override var ibgLogsAvailable: Boolean by corePref(SessionReplayKeys.IBG_LOGS_AVAILABLE)
        private set
    override var ibgLogsEnabled: Boolean = true
    var ibgLogsLimit: Int by corePref(SessionReplayKeys.IBG_LOGS_LIMIT)
        private set

    override var userStepsAvailable: Boolean by corePref(SessionReplayKeys.USER_STEPS_AVAILABLE)
        private set
    override var userStepsEnabled: Boolean = true

    /**
     * Unlike most backend flags its setter is public, so code outside updateConfig can change it
     * too; isMonitoringAvailable is the same.
     */
    override var isReproScreenshotsAvailable: Boolean by corePref(SessionReplayKeys.REPRO_SCREENSHOTS_AVAILABLE)

    override var isReproScreenshotsModeEnabled: Boolean = true
    override var isReproMonitoringEnabled: Boolean = true

    override var maxSDKSize: Float by corePref(SessionReplayKeys.MAX_SDK_SIZE)
        private set
    override var maxLogs: Int by corePref(SessionReplayKeys.MAX_LOGS)
        private set
    override var samplingRate: Int by corePref(SessionReplayKeys.SAMPLING_RATE)
        private set
    override var maxSessionSize: Float by corePref(SessionReplayKeys.MAX_SESSION_SIZE)
        private set
    override var maxScreenshotsSizePerSession: Float by corePref(SessionReplayKeys.MAX_SCREENSHOTS_SIZE_PER_SESSION)
        private set
    override var isMonitoringAvailable: Boolean by corePref(SessionReplayKeys.MONITORING_AVAILABLE)

    /**
     * Both start true and are switched by handle together with the monitoring and screenshots-mode
     * flags.
     */
    override var isReproStepsEnabledSDK: Boolean = true
    override var isReproScreenShotsEnabledSDK: Boolean = true

    // "broken_link" marks a missing or invalid session link prefix
    private var internalSessionLinkPrefix: String by corePref(SessionReplayKeys.SESSION_LINK_PREFIX)

    override var isCallbackEnabled: Boolean by corePref(SessionReplayKeys.CALLBACK_ENABLED)
        private set
    override var screenshotsCompressionQuality: Float by corePref(SessionReplayKeys.SCREENSHOTS_COMPRESSION_QUALITY)
        private set
    override var screenshotsCompressionHigh: Float by corePref(SessionReplayKeys.SCREENSHOTS_COMPRESSION_HIGH)
        private set
    override var duplicatesHammingDistance: Int by corePref(SessionReplayKeys.DUPLICATES_HAMMING_DISTANCE)
        private set
    override var debouncingDuration: Int by corePref(SessionReplayKeys.DEBOUNCING_DURATION)
        private set
    override var scrollingTrigger: Boolean by corePref(SessionReplayKeys.SCROLLING_TRIGGER)
        private set
    var isScreenshotFrequencyEnabled: Boolean by corePref(SessionReplayKeys.SCREENSHOT_FREQUENCY_ENABLED)
        private set
    var isScreenshotInteractionEnabled: Boolean by corePref(SessionReplayKeys.SCREENSHOT_INTERACTION_ENABLED)
        private set
    var isScreenshotsGrayScaleEnabled: Boolean by corePref(SessionReplayKeys.SCREENSHOTS_GRAY_SCALE_ENABLED)
        private set
    override var isScreenshotsDhashEnabled: Boolean by corePref(SessionReplayKeys.SCREENSHOTS_DHASH_ENABLED)
        private set

    /**
     * The modes the app asks for; the getEffective methods below can lower them to 0 depending on
     * backend flags.
     */
    override var reproMode: Int = 0
    override var reproStepsMode: Int = 0
    override var screenshotsCaptureInterval: Int = 1000

    /**
     * Each of these four checks needs both the backend flag and the local switch, e.g. srAvailable
     * false turns session replay off even while srEnabled stays true.
     */
    override fun isSrEnabled(): Boolean = srEnabled && srAvailable

    override fun isNetworkLogsEnabled(): Boolean = networkLogsAvailable && networkLogsEnabled

    override fun isIbgLogsEnabled(): Boolean = ibgLogsAvailable && ibgLogsEnabled

    override fun isUserStepsEnabled(): Boolean = userStepsAvailable && userStepsEnabled

    /**
     * Builds on isSrEnabled, so turning session replay off also turns off repro steps and repro
     * screenshots; screenshots also need the backend screenshots flag.
     */
    override fun isReproStepsEnabled(): Boolean =
        isReproStepsEnabledSDK && isSrEnabled()

    override fun isReproScreenshotsEnabled(): Boolean =
        isReproScreenShotsEnabledSDK && isSrEnabled() && isReproScreenshotsAvailable

    /**
     * Callers get null instead of the marker, so they never have to compare against it.
     */
    override fun getSessionLinkPrefix(): String? {
        val prefix = internalSessionLinkPrefix
        return if (prefix != "broken_link") prefix else null
    }

    /**
     * Quality mode 2 is kept only when the backend enables screenshots_gray_scale, otherwise it
     * falls back to 0; any other mode passes through unchanged.
     */
    override fun getEffectiveReproMode(): Int {
        if (reproMode == 2 && !isScreenshotsGrayScaleEnabled) {
            return 0
        }
        return reproMode
    }

    /**
     * Mode 2 needs screenshot_frequency and mode 1 needs screenshot_interaction; when the matching
     * flag is false the mode drops to 0. For example mode 1 with screenshot_interaction false
     * yields 0, while mode 2 with only screenshot_interaction false stays 2.
     */
    override fun getEffectiveReproStepsMode(): Int {
        if (reproStepsMode == 2 && !isScreenshotFrequencyEnabled) {
            return 0
        }
        if (reproStepsMode == 1 && !isScreenshotInteractionEnabled) {
            return 0
        }
        return reproStepsMode
    }

    override fun getReproProxyAuthId(): Int = 3

    /**
     * Log limits come from the top level of the JSON and session replay settings from its
     * session_replay object, so when that object is absent only the log limits change. A string
     * that is not a JSON object throws in the constructor, nothing is applied, and the error is
     * reported and logged instead of reaching the caller.
     */
    override fun updateConfig(newConfig: String) {
        runCatching {
            JSONObject(newConfig)
                .applyLogLimitsJson()
                .applySessionReplayJson()
        }.onFailure { throwable ->
            val errorMessage =
                constructErrorMessage(
                    "Something Went Wrong While Handling Session Replay Configurations Change",
                    throwable,
                )
            InstabugCore.reportError(throwable, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, throwable)
        }
    }

    /**
     * A map without SPR_FEATURE_TYPE_KEY leaves every switch as it was. For example mode 1 sets
     * steps and monitoring on and both screenshot flags off, mode 2 or more sets all four on, and
     * 0 or below sets all four off.
     */
    override fun handle(modesMap: Map<Int, Int>) {
        modesMap[SPR_FEATURE_TYPE_KEY]
            ?.let { mode ->
                // Any mode above 0 enables repro steps, above 1 also enables screenshots
                val stepsEnabled = mode > 0
                isReproMonitoringEnabled = stepsEnabled
                isReproStepsEnabledSDK = stepsEnabled
                val screenshotsEnabled = mode > 1
                isReproScreenshotsModeEnabled = screenshotsEnabled
                isReproScreenShotsEnabledSDK = screenshotsEnabled
            }
    }

    /**
     * Any other type gets Int.MAX_VALUE, the largest possible limit.
     */
    override fun getLogLimit(logType: String): Int {
        return when (logType) {
            "IBG_LOG" -> ibgLogsLimit
            "NETWORK_LOG" -> networkLogLimit
            else -> Int.MAX_VALUE
        }
    }

    /**
     * Every field is assigned whether or not its key is present, so a key missing from
     * session_replay resets that field to the default shown instead of keeping the old value.
     * Returns the nested object, or null when session_replay is missing or not an object.
     */
    private fun JSONObject.applySessionReplayJson(): JSONObject? {
        val nestedSessionReplayResponse = optJSONObject("session_replay")
        nestedSessionReplayResponse?.let {
            srAvailable = it.optBoolean("enabled", false)
            networkLogsAvailable = it.optBoolean("network", true)
            userStepsAvailable = it.optBoolean("user_steps", true)
            isReproScreenshotsAvailable = it.optBoolean("screenshots", true)
            ibgLogsAvailable = it.optBoolean("instabug_log", true)

            // Sizes are read as doubles and narrowed to Float, e.g. a missing max_sdk_mb gives
            // 50.0f.
            maxSDKSize = it.optDouble("max_sdk_mb", 50.0).toFloat()
            maxLogs = it.optInt("max_logs", 500)
            samplingRate = it.optInt("sampling_rate", 30)
            maxSessionSize = it.optDouble("max_session_mb", 15.0).toFloat()
            maxScreenshotsSizePerSession =
                it.optDouble("max_session_screenshots_mb", 2.0).toFloat()
            isMonitoringAvailable = it.optBoolean("monitoring_metadata_enabled", true)

            // A missing url stores the marker, so getSessionLinkPrefix then returns null.
            internalSessionLinkPrefix = it.optString("url", "broken_link")
            isCallbackEnabled = it.optBoolean("callback_enabled", true)

            // Screenshot settings are read from the same nested object, not from the top level.
            it.applyScreenshotJson()
        }
        return nestedSessionReplayResponse
    }

    /**
     * Also assigns every field, using the default when a key is missing; e.g. an absent
     * duplicates_hamming_distance sets the duplicate threshold to 2 and an absent
     * debouncing_duration sets the throttling interval to 500.
     */
    private fun JSONObject.applyScreenshotJson(): JSONObject {
        screenshotsCompressionQuality = optDouble("screenshots_compression", 0.25).toFloat()
        screenshotsCompressionHigh = optDouble("screenshots_compression_high", 0.5).toFloat()
        duplicatesHammingDistance = optInt("duplicates_hamming_distance", 2)
        debouncingDuration = optInt("debouncing_duration", 500)
        scrollingTrigger = optBoolean("scrolling_trigger", false)
        isScreenshotFrequencyEnabled = optBoolean("screenshot_frequency", true)
        isScreenshotInteractionEnabled = optBoolean("screenshot_interaction", true)
        isScreenshotsGrayScaleEnabled = optBoolean("screenshots_gray_scale", true)
        isScreenshotsDhashEnabled = optBoolean("screenshots_dhash_enabled", true)
        return this
    }

    /**
     * Runs first in updateConfig, on the top-level object; defaults are 10240 and 500.
     */
    private fun JSONObject.applyLogLimitsJson(): JSONObject {
        networkLogLimit = optInt("network_log_char_limit", 10240)
        ibgLogsLimit = optInt("instabug_log_char_limit", 500)
        return this
    }

    // The limits of the storage limiter, read from the settings above.
    override val isSyncEnabled: Boolean
        get() = sdkEnabled && isSrEnabled()

    /**
     * The cooldown window is a fixed 60 seconds; only the count, from max_logs, comes from the
     * backend.
     */
    override fun maxLogsPerCooldown(): Int = maxLogs

    override fun cooldownSeconds(): Int = LOGS_COOLDOWN_SECONDS

    override fun maxLogsSizeMb(): Float = maxSessionSize

    override fun maxScreenshotsSizeMb(): Float = maxScreenshotsSizePerSession

    override fun maxAggregateSizeMb(): Float = maxSDKSize

    // What the monitor reports as unsupported: screenshots, their metadata and each storage limit.
    override fun isScreenshotsEnabled(): Boolean = isReproScreenshotsEnabled()

    override fun isScreenshotsMetadataEnabled(): Boolean = isMonitoringAvailable

    /**
     * A backend size of 0 or below turns the matching storage off, e.g. max_session_mb 0 makes
     * this false.
     */
    override fun isSessionStorageEnabled(): Boolean = maxSessionSize > 0

    override fun isScreenshotsStorageEnabled(): Boolean = maxScreenshotsSizePerSession > 0

    override fun isAggregateStorageEnabled(): Boolean = maxSDKSize > 0

    // The screenshots recorder's settings: the capturing mode (CapturingMode) and quality
    // (ScreenshotQuality) the app chose, as the backend allows them; duplicates by the difference
    // hash; normal quality by the compression setting, high quality by the higher one; captures
    // on interactions are debounced.
    override val captureMode: Int
        get() = getEffectiveReproStepsMode()

    override val isDuplicateDetectionEnabled: Boolean
        get() = isScreenshotsDhashEnabled

    override val duplicateThreshold: Int
        get() = duplicatesHammingDistance

    override val screenshotsQualityMode: Int
        get() = getEffectiveReproMode()

    override val screenshotsQuality: Float
        get() = screenshotsCompressionQuality

    override val reducedScreenshotsQuality: Float
        get() = screenshotsCompressionHigh

    /**
     * Throttling uses the same effective capture mode, and the interval is debouncing_duration
     * widened to Long, so the default 500 becomes 500L milliseconds.
     */
    override fun throttlingMode(): Int = captureMode

    override fun throttlingIntervalMillis(): Long = debouncingDuration.toLong()

    companion object {
        private const val LOGS_COOLDOWN_SECONDS = 60
        // The only key handle reads from its map.
        private const val SPR_FEATURE_TYPE_KEY = 4
    }
}
