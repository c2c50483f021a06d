/*
 * Sends log lines to BelmetorSDKLogger under one shared tag and turns failed Result values into an
 * error report to InstabugCore plus a log line. Every Result helper hands back the receiver or its
 * value, so it fits inside a call chain.
 */
package ai.belmetor.commons.logging

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger

fun String.logDebug() {
    BelmetorSDKLogger.d("BELMETOR-CR", this)
}

fun String.logVerbose() {
    BelmetorSDKLogger.v("BELMETOR-CR", this)
}

fun String.logError() {
    BelmetorSDKLogger.e("BELMETOR-CR", this)
}

/**
 * A bare x.logError() call resolves to the parameterless overload above; this one attaches the
 * throwable only when it is non-null.
 */
fun String.logError(throwable: Throwable? = null) {
    throwable?.let {
        BelmetorSDKLogger.e("BELMETOR-CR", this, it)
    } ?: BelmetorSDKLogger.e("BELMETOR-CR", this)
}

fun String.logWarning() {
    BelmetorSDKLogger.w("BELMETOR-CR", this)
}

fun <T> Result<T>.runOrLogError(message: String): Result<T> {
    if (exceptionOrNull() != null) "$message".logError()
    return this
}

/**
 * The failure is reported and logged with the same text: the message followed directly by the
 * exception's message. For example, "Sync failed: " and "timeout" give "Sync failed: timeout", and
 * a null exception message adds nothing.
 */
fun <R> Result<R>.runOrReportError(message: String, withThrowable: Boolean = false): Result<R> {
    exceptionOrNull()?.let {
        // report the failure to the SDK
        InstabugCore.reportError(it, "$message${it.message ?: ""}")
    }

    exceptionOrNull()?.let {
        // log the failure message, with the throwable only when requested
        "$message${it.message ?: ""}".logError(if (withThrowable) it else null)
    }
    return this
}

/**
 * A critical failure is reported and logged with its throwable.
 */
@JvmName("runOrReportCriticalError")
fun <R> Result<R>.runOrReportError(message: String, isCritical: Boolean, withThrowable: Boolean = isCritical): Result<R> =
    runOrReportError(message, withThrowable)

fun <R> Result<R>.getOrReportError(defaultValue: R, message: String, withThrowable: Boolean = false): R =
    runOrReportError(message, withThrowable)
        .getOrElse { defaultValue }

/**
 * Unlike the other helpers, withThrowable defaults to true here, and the result value is
 * discarded.
 */
fun Result<*>.getOrReportError(message: String, withThrowable: Boolean = true) {
    getOrReportError(Unit, message, withThrowable)
}

/**
 * JvmName keeps these wrappers from clashing with the String extensions of the same name, which
 * compile to the same static signatures.
 */
@JvmName("logErrorMessage")
fun logError(message: String, throwable: Throwable? = null) {
    message.logError(throwable)
}

@JvmName("logDebugMessage")
fun logDebug(message: String) {
    message.logDebug()
}

@JvmName("logVerboseMessage")
fun logVerbose(message: String) {
    message.logVerbose()
}

@JvmName("runResultOrReportError")
fun <R> runOrReportError(result: Result<R>, message: String, withThrowable: Boolean = false): Result<R> =
    result.runOrReportError(message, withThrowable)

@JvmName("getResultOrReportError")
fun <R> getOrReportError(result: Result<R>, defaultValue: R, message: String, withThrowable: Boolean = false): R =
    result.getOrReportError(defaultValue, message, withThrowable)
