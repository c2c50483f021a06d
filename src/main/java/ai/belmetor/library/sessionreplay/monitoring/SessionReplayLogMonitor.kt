/*
 * Implements both monitor interfaces by writing each notification to the SDK's log, tagged with
 * the running session id. reportError, and trackStoreError through it, write error lines with the
 * throwable; the rest write debug lines. onSessionEnded logs before clearing the id, so the end
 * line still names the session. Lines between sessions show null.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.sessionreplay.model.SessionLog
import ai.belmetor.library.util.BelmetorSDKLogger

/**
 * Session replay's monitor while its analytics store (SessionReplayMonitor, MonitoringDataStore)
 * is out of the build: it writes what it is told to the SDK's log, with the running session.
 */
internal class SessionReplayLogMonitor : SessionReplayMonitor3, SessionReplayMonitor2 {
    /**
     * Volatile so that every thread that logs sees the id set by the last startSession or
     * onSessionEnded.
     */
    @Volatile
    private var sessionId: String? = null

    override fun onAvailabilityChanged(newAvailability: Boolean) = log("available: $newAvailability")

    override fun startSession(sessionId: String) {
        // Set before logging, so the start line already carries the new id.
        this.sessionId = sessionId
        log("session started")
    }

    override fun onSessionEnded() {
        log("session ended")
        sessionId = null
    }

    override fun onSrDisabled() = log("disabled")

    override fun reportError(e: Throwable) {
        BelmetorSDKLogger.e(TAG, "[Monitoring] session $sessionId: ${e.message}", e)
    }

    override fun forwardConfigurations(configurations: SRUnsupportedFeatures) =
        log("disabled features ${configurations.getDisabledFeatureCodes()}")

    override fun clearData() = log("data cleared")

    override fun trackLogStoreCode(log: SessionLog, code: Int) = log("${log.logType} store code $code")

    override fun trackScreenshotStoreCode(code: Int) = log("screenshot store code $code")

    /**
     * Store errors are logged at error level, with their stack trace.
     */
    override fun trackStoreError(throwable: Throwable) = reportError(throwable)

    private fun log(message: String) {
        BelmetorSDKLogger.d(TAG, "[Monitoring] session $sessionId: $message")
    }

    private companion object {
        const val TAG = "BELMETOR-SR"
    }
}
