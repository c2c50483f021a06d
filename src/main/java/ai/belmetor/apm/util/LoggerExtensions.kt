package ai.belmetor.apm.util

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.diagnostics.IBGDiagnostics

/**
 * Common logging method for non-fatal errors that logs the error and reports it to diagnostics.
 *
 * @param message The error message to be logged
 * @param throwable The throwable containing error details
 */
internal fun InternalLogger.logNonFatal(message: String, throwable: Throwable) {
    // The same message goes both to diagnostics and to the internal log.
    IBGDiagnostics.reportNonFatal(
        throwable,
        message
    )

    error(
        message = message,
        throwable = throwable
    )
}

/**
 * The same, with the logger passed first.
 */
@JvmName("logNonFatalWith")
internal fun logNonFatal(logger: InternalLogger, message: String, throwable: Throwable) =
    logger.logNonFatal(message, throwable)
