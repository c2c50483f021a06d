/*
 * Logs a throwable raised on an ordered executor thread and, except for interruptions, also
 * reports it to diagnostics as a non-fatal. reportThrowable is the only entry point; handleError
 * picks the message by exception type, and logAndReport does both the error log and the report.
 */
package ai.belmetor.apm.common.concurrent

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.diagnostics.IBGDiagnostics
import java.util.concurrent.ExecutionException

internal fun Throwable.reportThrowable() {
    handleError(this)
}

private fun handleError(error: Throwable) {
    val logger = ApmServiceLocator.getApmLogger()
    when (error) {
        is InterruptedException -> {
            // Interruption is only warned about and never reported as a non-fatal.
            logger.warn("${describeExecutor()} has been interrupted")
        }

        is ExecutionException -> {
            logAndReport(logger, "${describeExecutor()} encountered execution error: ${error.message}", error)
        }

        is OutOfMemoryError -> {
            logAndReport(logger, "${describeExecutor()} encountered an OOM error", error)
        }

        else -> {
            logAndReport(logger, "${describeExecutor()} encountered an error ${error.message}", error)
        }
    }
}

private fun describeExecutor(): String {
    // The label uses the current thread's name, so it names the failing thread only when called on
    // that thread.
    return "ordered executor(${Thread.currentThread().name})"
}

private fun logAndReport(logger: InternalLogger, message: String, e: Throwable) {
    logger.error(message, e)
    IBGDiagnostics.reportNonFatal(e, message)
}
