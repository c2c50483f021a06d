package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.sessionreplay.model.SessionLog

/** Told the outcome of each log session replay tries to store. */
internal interface SessionReplayMonitor2 {
    fun trackLogStoreCode(log: SessionLog, code: Int)
    fun trackScreenshotStoreCode(code: Int)
    fun trackStoreError(throwable: Throwable)
}
