package ai.belmetor.library.sessionreplay.recorder

import ai.belmetor.library.BitmapProcessor
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.sessionreplay.ScreenshotStorage
import ai.belmetor.library.sessionreplay.SessionScreenshotWriter
import ai.belmetor.library.sessionreplay.SessionSyncFilter
import ai.belmetor.library.sessionreplay.bitmap.BitmapCompressor
import ai.belmetor.library.sessionreplay.capturing.CapturingStrategy
import ai.belmetor.library.sessionreplay.capturing.LogReceiver
import ai.belmetor.library.sessionreplay.capturing.ScreenshotLogCaptureFactory
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.sessionreplay.invoke
import ai.belmetor.library.sessionreplay.model.ScreenshotLog
import ai.belmetor.library.settings.PerSessionSettings
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.Filter
import ai.belmetor.library.util.extenstions.constructErrorMessage

/**
 * Recorder of screenshot logs for a single session including the filtering of the logs and storing
 * them based on the configurations.
 *
 * @param configuration the session replay configurations.
 * @param captureFactory factory that provides capturing strategies for different modes.
 * @param compressor the bitmap compressor responsible for compressing screenshots before storage.
 * @param store the screenshot storage responsible for storing screenshot logs.
 * @param sanitizer the sanitizer responsible for sanitizing screenshot logs before storing them.
 * @param processor the bitmap processor responsible for processing the screenshot log before storing it.
 * @param receivePredicate predicate used to filter incoming screenshot logs.
 */
internal class ScreenshotLogRecorder(
    private val configuration: SessionReplayConfigurations,
    private val captureFactory: ScreenshotLogCaptureFactory,
    private val compressor: BitmapCompressor,
    private val store: ScreenshotStorage,
    private val sanitizer: Sanitizer<ScreenshotLog>,
    private val processor: BitmapProcessor<ScreenshotLog>,
    private val perSessionSettings: PerSessionSettings,
    private val receivePredicate: Filter<SessionSyncFilter.Input> = SessionSyncFilter(configuration),
) : LogReceiver, ReproRecorder {

    // Details of the last received log.
    @Volatile private var lastTimestamp = 0L
    /**
     * Written in receive and read through lastReceivedTimestamp/lastReceivedSource, which may run
     * on other threads.
     */
    @Volatile private var lastSourceType: Int? = null

    // Last state returned by the store; 2 means the storage limit was reached.
    private var storageState: Int? = null
    /**
     * The default capture uses mode 0 and runs whenever storage is not full. The mode capture
     * exists only for a nonzero configured mode.
     */
    private var modeCapture: CapturingStrategy? = null
    private var defaultCapture: CapturingStrategy? = null
    private var pendingLog: ScreenshotLog? = null
    /**
     * Zero means no mode capture has been built yet.
     */
    private var lastConfigValue = 0

    override fun receive(log: ScreenshotLog) {
        // At state 2, storeLog does nothing, so the flush only clears any held log.
        if (storageState == 2) {
            flushPendingLog(log)
            BelmetorSDKLogger.d(
                "BELMETOR-SR",
                String.format(
                    "Skipped screenshot log: storage limit reached. Log source: %d",
                    log.source,
                ),
            )
            return
        }

        val errorMessage = String.format(
            "Failed to receive screenshot log from source: %d",
            log.source,
        )
        try {
            // The held log is resolved before sanitizing, so it is handled even when the current
            // log is then dropped.
            flushPendingLog(log)
            val sanitized = sanitizer.sanitize(log) ?: return
            val sampled = processor.process(sanitized) ?: return
            // Timestamp and source are updated only for logs that pass both the sanitizer and the
            // processor.
            lastTimestamp = sampled.timestamp
            lastSourceType = sampled.source

            if (isTerminalLog(sampled)) {
                // Hold the log to be cleared when the next one arrives/ timer stops
                pendingLog = sampled
                // The flush above may already have reached the storage limit.
                closeIfLimitReached()
                return
            }
            storeLog(sampled)
            closeIfLimitReached()
        } catch (e: Throwable) {
            val fullMessage = constructErrorMessage(errorMessage, e)
            InstabugCore.reportError(e, fullMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", fullMessage, e)
        }
    }

    private fun closeIfLimitReached() {
        if (storageState == 2) {
            close()
        }
    }

    override fun canReceive(source: Int): Boolean {
        if (storageState == 2) {
            BelmetorSDKLogger.d(
                "BELMETOR-SR",
                String.format(
                    "Cannot receive screenshot log: storage limit reached. Log source: %d",
                    source,
                ),
            )
            return false
        }

        return receivePredicate(source, lastReceivedTimestamp())
    }

    override fun lastReceivedTimestamp() = lastTimestamp

    override fun lastReceivedSource() = lastSourceType

    override fun refresh() {
        if (storageState != 2) {
            ensureCaptures()
        }
    }

    override fun start() {
        if (storageState != 2) {
            ensureCaptures()
        }
    }

    override fun close() {
        // The held log is enqueued, not discarded, when capturing stops. This does nothing if the
        // limit was reached.
        pendingLog?.let { queueCapture(it) }
        pendingLog = null
        modeCapture?.close()
        defaultCapture?.close()
        modeCapture = null
        defaultCapture = null
    }

    /**
     * Queue screenshot capture
     */
    private fun queueCapture(screenshotLog: ScreenshotLog) {
        if (storageState != 2) {
            storageState = store.writeScreenshot(
                SessionScreenshotWriter(
                    screenshotLog,
                    compressor,
                ),
            )
        }
    }

    /**
     * Check if [pendingLog] should be dropped in favor of [currentLog] or stored separately
     */
    private fun flushPendingLog(currentLog: ScreenshotLog) {
        pendingLog?.let { mergeOrStore(it, currentLog) }
        pendingLog = null
    }

    /**
     * When the held log is not replaced, it is saved before the current log, so saves stay in
     * timestamp order.
     */
    private fun mergeOrStore(dirty: ScreenshotLog, clean: ScreenshotLog) {
        // A raw bitmap screenshot (source 1) arriving shortly after replaces the held log
        if (clean.source != 1 ||
            !isWithinWindow(dirty, clean)
        ) {
            storeLog(dirty)
        }
    }

    private fun storeLog(screenshotLog: ScreenshotLog) {
        if (storageState != 2) {
            storageState = store.saveScreenshotAsync(
                SessionScreenshotWriter(
                    screenshotLog,
                    compressor,
                ),
            )
        }
    }

    private fun isWithinWindow(dirty: ScreenshotLog, clean: ScreenshotLog): Boolean {
        val cleanTimestamp = dirty.timestamp
        // Example: mergeWindowMs 1000 gives 1500. A held log at 10000 is replaced by a source-1
        // log at 11400 but kept if that log arrives at 11600. A negative difference also counts as
        // within the window.
        val maxMs = perSessionSettings.mergeWindowMs + 500
        val timeDiff = clean.timestamp - cleanTimestamp
        return timeDiff <= maxMs
    }

    /**
     * Logs from sources 2 and 3 are held, not saved right away.
     */
    private fun isTerminalLog(log: ScreenshotLog) =
        log.source == 3 ||
            log.source == 2

    /**
     * Ensure default and mode capture strategies are active and refresh the mode capture
     * when the effective capture mode changes.
     */
    private fun ensureCaptures() {
        if (defaultCapture == null) {
            // Created once and kept across capture-mode changes until close.
            defaultCapture = captureFactory.newCapture(0, this).also { it.start() }
        }

        val newConfigValue = configuration.captureMode
        // A per-session capture mode of 0 stops any mode capture from being built or swapped,
        // whatever the configuration says.
        if (lastConfigValue == newConfigValue || perSessionSettings.captureMode == 0) {
            return
        }

        modeCapture?.close()
        modeCapture = null

        // Mode 0 leaves only the default capture. Recording the value prevents rebuilding the same
        // mode on the next refresh.
        if (newConfigValue != 0) {
            modeCapture = captureFactory.newCapture(newConfigValue, this).also { it.start() }
        }
        lastConfigValue = newConfigValue
    }
}
