/*
 * Persists session-replay logs after asking the logging controller whether each one may be stored.
 * Logs go either synchronously through writeLog or onto the ordered executor through enqueueLog.
 * Both paths end in storeLog, which records the limiter code with the monitor and writes allowed
 * logs as a file operation on the current span. It then feeds the written byte count back to the
 * controller so later limit checks include it.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sessionreplay.model.SessionLog
import ai.belmetor.library.sessionreplay.monitoring.SessionReplayMonitor2
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService

/**
 * Stores serialized session-replay logs to disk through the session directories manager.
 *
 * Logs are either written directly or queued on the ordered executor.
 */
internal class DefaultLogStorage(
    private val executor: OrderedExecutorService,
    private val filesDirectory: DefaultSessionDirectoriesManager,
    private val loggingController: LoggingController,
    private val loggingMonitor: SessionReplayMonitor2,
) : LogStorage {

    /**
     * Blocks the caller until the write finishes, and returns true only when the limiter allowed
     * the log and the write reported a byte count.
     */
    override fun writeLog(log: SessionLog): Boolean = storeLog(log)

    override fun enqueueLog(log: SessionLog) {
        // The task's boolean result is dropped, and a failure is only reported and logged inside
        // LogStoreTask.
        executor.execute("SR-ordered-exec", LogStoreTask(executor, "BELMETOR-SR", "Failure while storing log", this, log))
    }

    private fun storeLog(log: SessionLog): Boolean {
        val storeCode = loggingController.checkLogStorage(log)
        loggingMonitor.trackLogStoreCode(log, storeCode)
        return runCatching<Boolean> {
            // Only logs allowed by the limiter (code 32) are written
            if (storeCode != 32) return false

            // Because runCatching is inline, the early return above leaves storeLog directly with
            // false and skips the failure tracking below. get() blocks on the span write, and a
            // null byte count also yields false.
            val bytesCount = filesDirectory.submitCurrentSpanOperation(
                LogFileWriteOperation(log),
            ).get()
            bytesCount?.let {
                loggingController.onLogStored(it)
                true
            } ?: false
        }.onFailure { throwable ->
            loggingMonitor.trackStoreError(throwable)
        }.getOrLogAndReport(
            default = false,
            message = "Error while storing log in SR",
            tag = "BELMETOR-SR",
        )
    }

    private class LogStoreTask(
        private val service: OrderedExecutorService,
        private val tag: String,
        private val message: String,
        private val storage: DefaultLogStorage,
        private val log: SessionLog,
    ) : Runnable {
        override fun run() {
            runCatching {
                storage.storeLog(log)
            }.onFailure {
                val logMessage = constructErrorMessage(message, it)
                InstabugCore.reportError(it, logMessage)
                BelmetorSDKLogger.e(tag, logMessage, it)
            }
        }
    }
}
