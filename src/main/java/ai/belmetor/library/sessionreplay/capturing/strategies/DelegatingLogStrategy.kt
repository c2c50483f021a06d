/*
 * Capturing strategy that captures nothing itself: start does nothing, and each log passed to
 * dispatchLog goes to the receiver set by setLogReceiver, or is dropped when none is set or after
 * close.
 */
package ai.belmetor.library.sessionreplay.capturing.strategies

import ai.belmetor.library.sessionreplay.capturing.CapturingStrategy
import ai.belmetor.library.sessionreplay.capturing.LogReceiver
import ai.belmetor.library.sessionreplay.model.ScreenshotLog

class DelegatingLogStrategy : CapturingStrategy {

    private var logReceiver: LogReceiver? = null

    override fun start() {
        // Do Nothing
    }

    override fun close() {
        logReceiver = null
    }

    fun dispatchLog(log: ScreenshotLog) {
        logReceiver?.onLog(log)
    }

    fun setLogReceiver(logReceiver: LogReceiver) {
        this.logReceiver = logReceiver
    }
}
