package ai.belmetor.library.util.extenstions

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger

//region General Extensions
/**
 * Safely run a callback on an object, catch all exceptions, and log an error if an exception occurs.
 * Chainable, and can be used to run any callback on an object without breaking the flow of the program unconditionally.
 * @param tag used for logging.
 * @param errorMessage used for logging.
 * @param reportNonFatal whether the failure is also reported as a non-fatal.
 * @return The original object.
 */
internal inline fun <RET> RET.alsoSafely(
    tag: String = "BELMETOR-Core",
    errorMessage: String? = null,
    reportNonFatal: Boolean = false,
    callback: RET.() -> Unit
): RET = try {
    // Any Throwable, Errors included, is swallowed and the receiver is returned, even if callback
    // ran only partway.
    apply(callback)
} catch (throwable: Throwable) {
    val message = constructErrorMessage(errorMessage, throwable)
    BelmetorSDKLogger.e(tag, message, throwable)
    if (reportNonFatal) {
        InstabugCore.reportError(throwable, message)
    }
    this
}

/**
 * Parts are joined without a separator, e.g. "Save failed: " and "disk full" give "Save failed:
 * disk full"; with no message, only the exception text or "".
 */
internal fun constructErrorMessage(errorMessage: String?, e: Throwable): String =
    if (errorMessage != null) errorMessage + (e.message ?: "")
    else (e.message ?: "")

@JvmName("constructErrorMessageOf")
internal fun String?.constructErrorMessage(e: Throwable): String = constructErrorMessage(this, e)

/**
 * Log a warning message.
 * @param errorMessage used for logging.
 * @param tag used for logging.
 */
internal fun logWarning(errorMessage: String, tag: String = "BELMETOR-Core") {
    BelmetorSDKLogger.w(tag, errorMessage)
}

/**
 * Execute [function] safely, and log an error if it throws an error.
 * Chainable and can be used on any object providing return values for the rest of calling chain.
 * @param tag used for logging.
 * @param function to be executed with [this] object as a lambda parameter.
 * @return A Result of [T2] that represent the return of [function] or error.
 */
internal inline fun <T1, T2> T1.runOrLogError(
    tag: String = "BELMETOR-Core",
    errorMessage: String? = null,
    function: (T1) -> T2
): Result<T2> = runCatching {
    function(this)
}.onFailure { throwable ->
    throwable.apply {
        // This local shadows the parameter; failure is always reported, unlike alsoSafely where
        // reporting is opt-in.
        val errorMessage = constructErrorMessage(errorMessage, throwable)
        InstabugCore.reportError(this, errorMessage)
        BelmetorSDKLogger.e(tag, errorMessage, this)
    }
}

/**
 * Only the fixed message is logged; the throwable is neither logged nor reported.
 */
internal inline fun <V1, V2> V1.runOrLogVerbose(message: String, func: (V1) -> V2): Result<V2> =
    runCatching { func(this) }.onFailure {
        BelmetorSDKLogger.v("BELMETOR-Core", message)
    }

//endregion
