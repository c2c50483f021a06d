/*
 * Declares the settings session replay reads: which logs and screenshots are recorded and stored,
 * the limits on their count and size, whether finished sessions sync, and the screenshots
 * recorder's capture, duplicate, quality and throttling settings.
 */
package ai.belmetor.library.sessionreplay.configurations

/** What session replay records and keeps, and whether it syncs. */
internal interface SessionReplayConfigurations {
    val isSyncEnabled: Boolean
    fun isNetworkLogsEnabled(): Boolean
    fun isIbgLogsEnabled(): Boolean
    fun isUserStepsEnabled(): Boolean
    fun isReproStepsEnabled(): Boolean
    fun isReproScreenshotsEnabled(): Boolean
    fun maxLogsPerCooldown(): Int
    fun cooldownSeconds(): Int
    fun maxLogsSizeMb(): Float
    fun maxScreenshotsSizeMb(): Float
    fun maxAggregateSizeMb(): Float
    fun isSrEnabled(): Boolean
    fun isScreenshotsEnabled(): Boolean
    fun isScreenshotsMetadataEnabled(): Boolean
    fun isSessionStorageEnabled(): Boolean
    fun isScreenshotsStorageEnabled(): Boolean
    fun isAggregateStorageEnabled(): Boolean
    /**
     * CaptureConfigProvider overrides this as a var, so the repro screenshots availability can be
     * set through that interface.
     */
    val isReproScreenshotsAvailable: Boolean

    // The screenshots recorder's settings.
    val captureMode: Int
    val isDuplicateDetectionEnabled: Boolean
    val duplicateThreshold: Int
    val screenshotsQualityMode: Int
    val screenshotsQuality: Float
    val reducedScreenshotsQuality: Float
    fun throttlingMode(): Int
    fun throttlingIntervalMillis(): Long
}
