/*
 * Checks a Result for failure, passes any exception to InstabugCore.reportError and to
 * logAndReport, and then returns the Result unchanged or unwraps it with a default.
 */
package ai.belmetor.library.util.extenstions

import ai.belmetor.library.core.InstabugCore

internal fun <R : Any?> Result<R>.getOrLogAndReport(
    default: R,
    message: String,
    withThrowable: Boolean = false,
    tag: String = "BELMETOR-Core"
): R = runOrLogAndReport(message, withThrowable, tag).getOrDefault(default)

internal fun <R : Any?> Result<R>.runOrLogAndReport(
    message: String,
    withThrowable: Boolean = false,
    tag: String = "BELMETOR-Core"
): Result<R> {
    exceptionOrNull()?.let {
        InstabugCore.reportError(it, "$message ${it.message ?: ""}")
    }
    exceptionOrNull()?.let {
        // The throwable itself is passed only when withThrowable is true.
        logAndReport("$message${it.message ?: ""}", if (withThrowable) it else null, tag)
    }

    return this
}
