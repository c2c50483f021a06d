package ai.belmetor.library.sessionreplay.capturing

import ai.belmetor.library.sessionreplay.model.ScreenshotLog

/** Takes the screenshot logs that the capturing strategies produce. */
interface LogReceiver {
    fun receive(log: ScreenshotLog)
    fun canReceive(source: Int): Boolean
    fun lastReceivedTimestamp(): Long
    fun lastReceivedSource(): Int?

    /** A log is received only when its source may be received now. */
    fun onLog(log: ScreenshotLog) {
        if (canReceive(log.source)) receive(log)
    }
}
