/*
 * Each helper forwards its message to BelmetorSDKLogger at debug or verbose level, and logError at
 * error level under the fixed core tag with its throwable.
 */
package ai.belmetor.library.util.extenstions

import ai.belmetor.library.util.BelmetorSDKLogger

// The logging calls that name their feature's tag.

internal fun logDebug(message: String, tag: String, toFile: Boolean) {
    BelmetorSDKLogger.d(tag, message)
}

internal fun String.logVerbose(tag: String) {
    BelmetorSDKLogger.v(tag, this)
}

internal fun String.logMessage(tag: String) {
    BelmetorSDKLogger.d(tag, this)
}

internal fun String.logError(error: Throwable?) {
    BelmetorSDKLogger.e("BELMETOR-Core", this, error)
}
