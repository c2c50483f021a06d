/*
 * Stores session-replay screenshots in the current span's directory, gated by the logging
 * controller. saveScreenshotAsync hands the work to the ordered executor and waits on it, so
 * screenshot writes run in the executor's order but the caller still receives the result code.
 * writeScreenshot may first persist the screenshot's own log through the shared LogStorage, then
 * consults the limiter and records the code with the monitor. Finally it writes the file and
 * reports its size back to the controller.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sessionreplay.monitoring.SessionReplayMonitor2
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService
import java.util.concurrent.Callable

/**
 * Stores captured screenshots to disk via the session directories manager, applying storage limits.
 *
 * The associated log is written through the given [LogStorage] when needed.
 */
internal class DefaultScreenshotStorage(
    private val sessionReplayStore: LogStorage,
    private val sessionReplayDirectory: DefaultSessionDirectoriesManager,
    private val executor: OrderedExecutorService,
    private val loggingController: LoggingController,
    private val loggingMonitor: SessionReplayMonitor2,
) : ScreenshotStorage {
    /**
     * Returns the writeScreenshot result code, or 0 when the task threw (the task then yields
     * null), when waiting fails or when the thread is interrupted.
     */
    override fun saveScreenshotAsync(operation: SessionScreenshotWriter): Int {
        return runCatching {
            val result = executor.submit(
                "SR-ordered-exec",
                ScreenshotStoreTask(
                    executor,
                    "BELMETOR-SR",
                    "Failure while storing screenshot",
                    this,
                    operation,
                ),
            ).get()
            result ?: 0
        }.onFailure { throwable ->
            val errorMessage = constructErrorMessage(
                "Something went wrong while saving session replay screenshot",
                throwable,
            )
            InstabugCore.reportError(throwable, errorMessage)
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, throwable)
            // Restore the interrupted flag
            if (throwable is InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }.getOrDefault(0)
    }

    override fun writeScreenshot(operation: SessionScreenshotWriter): Int {
        val screenshotLog = operation.screenshot
        val isBitmapAvailable = screenshotLog.isBitmapAvailable()
        // When no bitmap is available, the screenshot log is written as an ordinary log first, and
        // the screenshot proceeds only if that write succeeded. This write runs before the limiter
        // check below, so the log can be stored even when the screenshot is then refused.
        val canStore = isBitmapAvailable || sessionReplayStore.writeLog(screenshotLog)
        val storeCode = loggingController.checkScreenshotStorage(screenshotLog)
        val canBeStored = storeCode == 32
        loggingMonitor.trackScreenshotStoreCode(storeCode)
        // Size limits reached (130: per session, 129: aggregate)
        if (storeCode == 130 ||
            storeCode == 129
        ) {
            return 2
        }
        // Code 2 above is returned for the size limits. Here 1 means the file was written, 0 means
        // the write produced no size or failed, and 3 means either the log write or the limiter
        // refused.
        return if (canStore && canBeStored) {
            runCatching {
                val screenshotSize = sessionReplayDirectory.submitCurrentSpanOperation(operation).get()
                screenshotSize?.let {
                    loggingController.onScreenshotStored(it)
                    1
                } ?: 0
            }.onFailure { throwable ->
                loggingMonitor.trackStoreError(throwable)
            }.runOrLogAndReport(
                message = "Error while storing screenshot in SR",
                tag = "BELMETOR-SR",
            ).getOrDefault(0)
        } else {
            3
        }
    }

    private class ScreenshotStoreTask(
        private val service: OrderedExecutorService,
        private val tag: String,
        private val message: String,
        private val storage: DefaultScreenshotStorage,
        private val operation: SessionScreenshotWriter,
    ) : Callable<Int?> {
        override fun call(): Int? {
            return runCatching {
                storage.writeScreenshot(operation)
            }.onFailure {
                val logMessage = constructErrorMessage(message, it)
                InstabugCore.reportError(it, logMessage)
                BelmetorSDKLogger.e(tag, logMessage, it)
            }.getOrNull()
        }
    }
}
